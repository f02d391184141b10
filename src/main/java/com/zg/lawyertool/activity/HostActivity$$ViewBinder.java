/*
 * Connects HostActivity's views to its fields: bind finds the grid, the three payment radio
 * buttons and the save button in the source, casts each into its field, and makes a tap on the
 * save button call confirm. unbind sets those five fields back to null. bind must run before the
 * activity uses any of them.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class HostActivity$$ViewBinder<T extends HostActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so a missing id fails with the quoted field description.
    view = finder.findRequiredView(source, R.id.grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.pay_nos, "field 'pay_nos'");
    target.pay_nos = finder.castView(view, R.id.pay_nos, "field 'pay_nos'");
    view = finder.findRequiredView(source, R.id.pay_duos, "field 'pay_duos'");
    target.pay_duos = finder.castView(view, R.id.pay_duos, "field 'pay_duos'");
    view = finder.findRequiredView(source, R.id.pay_yess, "field 'pay_yess'");
    target.pay_yess = finder.castView(view, R.id.pay_yess, "field 'pay_yess'");
    view = finder.findRequiredView(source, R.id.sav, "field 'sav' and method 'confirm'");
    target.sav = finder.castView(view, R.id.sav, "field 'sav'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls confirm once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.confirm();
        }
      });
  }

  @Override public void unbind(T target) {
    target.gridView = null;
    target.pay_nos = null;
    target.pay_duos = null;
    target.pay_yess = null;
    target.sav = null;
  }
}
