/*
 * Connects AlipayActivity's annotated fields to its layout: bind finds the register button and the
 * phone and name inputs in the source view tree, casts each into the matching target field, and
 * routes button clicks to target.register. unbind nulls the same three fields so the activity
 * stops holding the views.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

import feifei.library.view.ClearEditText;

public class AlipayActivity$$ViewBinder<T extends AlipayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what findRequiredView reports if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'register'");
    target.register = (Button) finder.castView(view, R.id.register, "field 'register'");
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap triggers only one
    // register call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.register();
      }
    });
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (ClearEditText) finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (ClearEditText) finder.castView(view, R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.register = null;
    target.phone = null;
    target.name = null;
  }
}
