/*
 * Connects LoginActivity's view fields and click handlers to its inflated layout. bind looks up
 * each id through the finder, casts the view to the field's declared type and assigns it. It also
 * attaches debounced click listeners to three buttons: the pwdbut button calls pwdbut(),
 * re_verification calls sendMessage() and register calls login(). unbind later nulls the same
 * fields so the activity stops holding its views.
 */
package com.zg.lawyertool.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class LoginActivity$$ViewBinder<T extends com.zg.lawyertool.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids makes binding fail at
   * once instead of leaving a null field; the string argument only names the field or method in
   * that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.pwd, "field 'pwd'");
    target.pwd = finder.castView(view, R.id.pwd, "field 'pwd'");
    view = finder.findRequiredView(source, R.id.pwdbut, "field 'pwdbut' and method 'pwdbut'");
    target.pwdbut = finder.castView(view, R.id.pwdbut, "field 'pwdbut'");
    // DebouncingOnClickListener drops repeated clicks that arrive before the current one is
    // handled, so one tap fires one handler call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.pwdbut();
        }
      });
    view = finder.findRequiredView(source, R.id.pwdlay, "field 'pwdlay'");
    target.pwdlay = finder.castView(view, R.id.pwdlay, "field 'pwdlay'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.verification, "field 'verification'");
    target.verification = finder.castView(view, R.id.verification, "field 'verification'");
    view = finder.findRequiredView(source, R.id.re_verification, "field 'reVerification' and method 'sendMessage'");
    target.reVerification = finder.castView(view, R.id.re_verification, "field 'reVerification'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.sendMessage();
        }
      });
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'login'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.login();
        }
      });
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
  }

  /**
   * Clears exactly the ten fields set in bind; listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.phone = null;
    target.pwd = null;
    target.pwdbut = null;
    target.pwdlay = null;
    target.layout = null;
    target.verification = null;
    target.reVerification = null;
    target.register = null;
    target.layout1 = null;
    target.layout2 = null;
  }
}
