/*
 * Looks up the grid and the save button on a Main2Activity by id, stores them in its fields and
 * routes debounced save-button clicks to confirm(); unbind only clears the two fields and leaves
 * the click listener on the view.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class Main2Activity$$ViewBinder<T extends Main2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid, "field 'gridView'");
    // The description string is what findRequiredView reports if this id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.sav, "field 'sav' and method 'confirm'");
    target.sav = finder.castView(view, R.id.sav, "field 'sav'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override public void unbind(T target) {
    target.gridView = null;
    target.sav = null;
  }
}
