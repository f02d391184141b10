/*
 * Connects Fragment1's four TextView fields to the views with matching ids inside source, and
 * clears them again. bind uses findRequiredView, so a layout missing any of these ids fails with a
 * message naming the field.
 */
package com.zg.lawyertool.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zg.lawyertool.R;

public class Fragment1$$ViewBinder<T extends Fragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.consu, "field 'consu'");
    target.consu = finder.castView(view, R.id.consu, "field 'consu'");
    view = finder.findRequiredView(source, R.id.xiang, "field 'xiang'");
    target.xiang = finder.castView(view, R.id.xiang, "field 'xiang'");
    view = finder.findRequiredView(source, R.id.xiang2, "field 'xiang2'");
    target.xiang2 = finder.castView(view, R.id.xiang2, "field 'xiang2'");
  }

  /**
   * Nulls each field so the fragment no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.consu = null;
    target.xiang = null;
    target.xiang2 = null;
  }
}
