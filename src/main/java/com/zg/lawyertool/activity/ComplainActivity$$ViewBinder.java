/*
 * Connects ComplainActivity's grid, submit button and text field to its fields, and makes a tap on
 * the submit button call confirm; unbind nulls the three fields.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class ComplainActivity$$ViewBinder<T extends ComplainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.sav, "field 'sav' and method 'confirm'");
    target.sav = finder.castView(view, R.id.sav, "field 'sav'");
    // The debouncing listener drops further taps until it resets, so a quick double tap opens a
    // single confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.confirm();
      }
    });
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
  }

  @Override public void unbind(T target) {
    target.gridView = null;
    target.sav = null;
    target.et_content = null;
  }
}
