/*
 * Looks up ConnectedActivity's phone field, code field and resend button by resource id and casts
 * each into the activity's fields. It routes clicks on the resend button to sendMessage, and
 * unbind nulls the same three fields.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

import feifei.library.view.ClearEditText;

public class ConnectedActivity$$ViewBinder<T extends ConnectedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source
    // view tree, so each of these ids must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.verification, "field 'verification'");
    target.verification = finder.castView(view, R.id.verification, "field 'verification'");
    view = finder.findRequiredView(source, R.id.re_verification, "field 'reVerification' and method 'sendMessage'");
    target.reVerification = finder.castView(view, R.id.re_verification, "field 'reVerification'");
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // calls sendMessage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sendMessage();
      }
    });
  }

  @Override public void unbind(T target) {
    target.phone = null;
    target.verification = null;
    target.reVerification = null;
  }
}
