/*
 * Binds CheckOneActivity's seven form views and its submit button from the layout. It also
 * attaches debounced click listeners that call adders(), zc(), zw() and but() for the region,
 * specialty, title and submit views. unbind nulls all eight fields, releasing the activity's
 * references to the views.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

import feifei.library.view.ClearEditText;

// Generated code from Butter Knife. Do not modify!
public class CheckOneActivity$$ViewBinder<T extends CheckOneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.<ClearEditText>castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = finder.<ClearEditText>castView(view, R.id.add, "field 'add'");
    view = finder.findRequiredView(source, R.id.gl, "field 'gl'");
    target.gl = finder.<ClearEditText>castView(view, R.id.gl, "field 'gl'");
    view = finder.findRequiredView(source, R.id.card, "field 'card'");
    target.card = finder.<ClearEditText>castView(view, R.id.card, "field 'card'");
    // The addres field and its click handler share one lookup, and the handler is named adders, so
    // both spellings must stay in step with the activity.
    view = finder.findRequiredView(source, R.id.addres, "field 'addres' and method 'adders'");
    target.addres = finder.<TextView>castView(view, R.id.addres, "field 'addres'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.adders();
      }
    });
    view = finder.findRequiredView(source, R.id.zc, "field 'zc' and method 'zc'");
    target.zc = finder.<TextView>castView(view, R.id.zc, "field 'zc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.zc();
      }
    });
    view = finder.findRequiredView(source, R.id.zw, "field 'zw' and method 'zw'");
    target.zw = finder.<TextView>castView(view, R.id.zw, "field 'zw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.zw();
      }
    });
    // button2 maps to the method but, which validates the form and moves on to the next step.
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'but'");
    target.button2 = finder.<Button>castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.but();
      }
    });
  }

  /**
   * Called when the binding is released; after this, any access to these fields in the activity
   * sees null.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.add = null;
    target.gl = null;
    target.card = null;
    target.addres = null;
    target.zc = null;
    target.zw = null;
    target.button2 = null;
  }
}
