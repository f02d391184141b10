/*
 * Binds EvaluationActivity's submit button and text box by resource id. Clicks on the button go to
 * sav through a debouncing listener, so a fast double tap opens one dialog, and unbind nulls both
 * fields.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class EvaluationActivity$$ViewBinder<T extends EvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sav, "field 'sav' and method 'sav'");
    target.sav = finder.castView(view, R.id.sav, "field 'sav'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sav();
      }
    });
    // Looked up after the click listener is set; the order has no effect because both views are
    // required.
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
  }

  @Override public void unbind(T target) {
    target.sav = null;
    target.et_content = null;
  }
}
