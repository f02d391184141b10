/*
 * Wires WalletActivity's view fields to the views found in source by id, attaches click handlers
 * to four of them, and clears those fields again in unbind. For each id, findRequiredView locates
 * the view and castView stores it in the matching field. For the clickable ones, a
 * DebouncingOnClickListener then forwards the tap to the activity's handler method. bind must run
 * before the activity touches any field, and unbind leaves every bound field null.
 */
package com.zg.lawyertool.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class WalletActivity$$ViewBinder<T extends WalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error ButterKnife raises when the id is absent from
    // the layout, so a missing required view fails the whole bind rather than leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'ss'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    // Debouncing drops a tap that arrives before the previous one has been handled, so a quick
    // double tap does not run ss twice and stack two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ss();
      }
    });
    view = finder.findRequiredView(source, R.id.getmoney, "field 'getmoney' and method 'getmoney'");
    target.getmoney = finder.castView(view, R.id.getmoney, "field 'getmoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getmoney();
      }
    });
    // From here on the views are only stored: textView through tixian get no listener, so taps on
    // them do nothing.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.balance, "field 'balance'");
    view = finder.findRequiredView(source, R.id.textView12, "field 'textView12'");
    target.textView12 = finder.castView(view, R.id.textView12, "field 'textView12'");
    view = finder.findRequiredView(source, R.id.textView11, "field 'textView11'");
    target.textView11 = finder.castView(view, R.id.textView11, "field 'textView11'");
    view = finder.findRequiredView(source, R.id.tixian, "field 'tixian'");
    target.tixian = finder.castView(view, R.id.tixian, "field 'tixian'");
    view = finder.findRequiredView(source, R.id.mingxi, "field 'mingxi' and method 'mingxi'");
    target.mingxi = finder.castView(view, R.id.mingxi, "field 'mingxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mingxi();
      }
    });
    view = finder.findRequiredView(source, R.id.mingxis, "field 'mingxis' and method 'mingxis'");
    target.mingxis = finder.castView(view, R.id.mingxis, "field 'mingxis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mingxis();
      }
    });
  }

  /**
   * Nulls each of the nine bound fields so the activity no longer holds its views after unbinding;
   * any later access to them sees null.
   */
  @Override public void unbind(T target) {
    target.register = null;
    target.getmoney = null;
    target.textView = null;
    target.balance = null;
    target.textView12 = null;
    target.textView11 = null;
    target.tixian = null;
    target.mingxi = null;
    target.mingxis = null;
  }
}
