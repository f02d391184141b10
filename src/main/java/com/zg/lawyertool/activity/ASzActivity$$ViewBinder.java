/*
 * Connects four text views to an ASzActivity. For each id it looks up the required view, casts it
 * into the matching field and attaches a debouncing click listener that calls the activity method
 * with the same role. bind must run before the fields or clicks are used. unbind nulls the four
 * fields.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class ASzActivity$$ViewBinder<T extends ASzActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the click method, so a missing view can be
    // reported against both.
    view = finder.findRequiredView(source, R.id.feed, "field 'feed' and method 'feed'");
    target.feed = finder.castView(view, R.id.feed, "field 'feed'");
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // quick double tap does not call feed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.feed();
      }
    });
    view = finder.findRequiredView(source, R.id.fenxiangss, "field 'fenxiangss' and method 'share'");
    target.fenxiangss = finder.castView(view, R.id.fenxiangss, "field 'fenxiangss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.gy, "field 'gy' and method 'gy'");
    target.gy = finder.castView(view, R.id.gy, "field 'gy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gy();
      }
    });
    view = finder.findRequiredView(source, R.id.tc, "field 'tc' and method 'tc'");
    target.tc = finder.castView(view, R.id.tc, "field 'tc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tc();
      }
    });
  }

  /**
   * Only the fields are cleared, and the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.feed = null;
    target.fenxiangss = null;
    target.gy = null;
    target.tc = null;
  }
}
