/*
 * Binds GoodActivity's two lists, the bottom panel, the image and the text by resource id. Clicks
 * on the image go to butt and clicks on the text go to tex, each through a debouncing listener,
 * and unbind nulls all five fields.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;
import com.zg.lawyertool.util.MyListView;

public class GoodActivity$$ViewBinder<T extends GoodActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each castView converts to the field's declared type, so a layout view of another class fails
    // at bind time with the quoted description.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.subListView, "field 'subListView'");
    target.subListView = finder.castView(view, R.id.subListView, "field 'subListView'");
    view = finder.findRequiredView(source, R.id.bottom_panel, "field 'bottom_panel'");
    target.bottom_panel = finder.castView(view, R.id.bottom_panel, "field 'bottom_panel'");
    // The description names both the field and the handler because the same view serves both.
    view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'butt'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.butt();
      }
    });
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5' and method 'tex'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tex();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.subListView = null;
    target.bottom_panel = null;
    target.button2 = null;
    target.textView5 = null;
  }
}
