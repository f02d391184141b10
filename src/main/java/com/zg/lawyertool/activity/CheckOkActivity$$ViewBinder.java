/*
 * Wires CheckOkActivity's three views from its layout and routes debounced clicks on the tel view
 * to target.tel(). unbind clears the same three fields, so the activity stops referencing the
 * views.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

// Generated code from Butter Knife. Do not modify!
public class CheckOkActivity$$ViewBinder<T extends CheckOkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    // findRequiredView fails when the id is missing from the layout. The same view is both stored
    // in the field and given the click listener.
    view = finder.findRequiredView(source, R.id.tel, "field 'tel' and method 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.tel();
      }
    });
  }

  @Override public void unbind(T target) {
    target.textView5 = null;
    target.textView = null;
    target.tel = null;
  }
}
