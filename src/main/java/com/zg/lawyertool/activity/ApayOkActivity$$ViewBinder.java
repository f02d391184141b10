/*
 * Wires ApayOkActivity's five view fields to its layout: a title text, a result icon, a text
 * input, a card and the register button. Each view is found by id and cast to the field's type.
 * Only the button gets a listener, which calls target.register through a debouncing click handler.
 * unbind nulls all five fields in the same set.
 */
package com.zg.lawyertool.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class ApayOkActivity$$ViewBinder<T extends ApayOkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = (TextView) finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.xiao, "field 'xiao'");
    target.xiao = (ImageView) finder.castView(view, R.id.xiao, "field 'xiao'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = (EditText) finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.card, "field 'card'");
    target.card = (CardView) finder.castView(view, R.id.card, "field 'card'");
    // This is the one view used for both a field and a method, so it is looked up once and reused
    // for the click listener below.
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'register'");
    target.register = (Button) finder.castView(view, R.id.register, "field 'register'");
    // Rapid repeat taps are dropped, so register cannot start the next screen twice from one
    // gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override public void unbind(T target) {
    target.textView5 = null;
    target.xiao = null;
    target.et_content = null;
    target.card = null;
    target.register = null;
  }
}
