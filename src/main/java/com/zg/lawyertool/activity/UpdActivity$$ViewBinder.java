/*
 * Binds an UpdActivity's submit button, description text and edit field to its fields, and makes a
 * tap on the button call submit. unbind clears the three fields.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

import feifei.library.view.ClearEditText;

public class UpdActivity$$ViewBinder<T extends UpdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The R.id.submit view fills the field named button2 and also receives the click listener that
    // calls target.submit().
    view = finder.findRequiredView(source, R.id.submit, "field 'button2' and method 'submit'");
    target.button2 = finder.castView(view, R.id.submit, "field 'button2'");
    // Clicks go through a debouncing listener, so a rapid second tap does not call submit again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
    view = finder.findRequiredView(source, R.id.detailed, "field 'detailed'");
    target.detailed = finder.castView(view, R.id.detailed, "field 'detailed'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.button2 = null;
    target.detailed = null;
    target.name = null;
  }
}
