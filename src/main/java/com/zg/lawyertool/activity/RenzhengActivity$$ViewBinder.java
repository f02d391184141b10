/*
 * Wires RenzhengActivity's three buttons into its fields and click methods. bind looks each view
 * up by id in source, casts it into the matching field and attaches a debounced listener that
 * calls the target method. unbind clears the fields again, and bind must run before the activity
 * touches its buttons.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class RenzhengActivity$$ViewBinder<T extends RenzhengActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting this description, when the layout lacks the id, so a
    // renamed id fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.lieb, "field 'lieb' and method 'lieb'");
    target.lieb = finder.castView(view, R.id.lieb, "field 'lieb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.lieb();
      }
    });
    view = finder.findRequiredView(source, R.id.button1, "field 'button1' and method 'register1'");
    target.button1 = finder.castView(view, R.id.button1, "field 'button1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.register1();
      }
    });
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'register'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.register();
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.lieb = null;
    target.button1 = null;
    target.button = null;
  }
}
