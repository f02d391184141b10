/*
 * Binds the amount field, balance label and submit button into MoneryFragment2 by view ID, and
 * sends the button's clicks to its register method. unbind clears the three references.
 */
package com.zg.lawyertool.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class MoneryFragment2$$ViewBinder<T extends MoneryFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this ID, so all three views must exist in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.get_money, "field 'get_money'");
    target.get_money = finder.castView(view, R.id.get_money, "field 'get_money'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'register'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    // The debouncing listener ignores taps that come in quick succession, so one press calls
    // register only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override public void unbind(T target) {
    target.get_money = null;
    target.money = null;
    target.register = null;
  }
}
