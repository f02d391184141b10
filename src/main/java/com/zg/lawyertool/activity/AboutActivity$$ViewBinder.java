/*
 * Binds AboutActivity's register button and banben text view. Only register gets a debouncing
 * listener, which calls register(). unbind nulls both fields.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'register'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.register();
      }
    });
    // This is a field-only binding, so the description names no method.
    view = finder.findRequiredView(source, R.id.banben, "field 'banben'");
    target.banben = finder.castView(view, R.id.banben, "field 'banben'");
  }

  @Override public void unbind(T target) {
    target.register = null;
    target.banben = null;
  }
}
