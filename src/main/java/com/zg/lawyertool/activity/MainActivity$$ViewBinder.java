/*
 * Connects MainActivity's four bottom tabs, pager and add button to the views in its layout by id.
 * Each tab is stored in its field and sends debounced clicks to onHomeClick, which tells the tabs
 * apart by view id; the add button has no field and sends its clicks to anYuan. unbind clears the
 * five fields but leaves the listeners attached to the views.
 */
package com.zg.lawyertool.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;
import com.zg.lawyertool.util.ColorTab;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent, so the layout must contain
    // every one of these views.
    view = finder.findRequiredView(source, R.id.id_indicator_one, "field 'radioButtonHome' and method 'onHomeClick'");
    target.radioButtonHome = finder.castView(view, R.id.id_indicator_one, "field 'radioButtonHome'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable step, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_indicator_two, "field 'radioButtonApps' and method 'onHomeClick'");
    target.radioButtonApps = finder.castView(view, R.id.id_indicator_two, "field 'radioButtonApps'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_indicator_three, "field 'radioButtonCircle' and method 'onHomeClick'");
    target.radioButtonCircle = finder.castView(view, R.id.id_indicator_three, "field 'radioButtonCircle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_indicator_four, "field 'radioButtonUserCenter' and method 'onHomeClick'");
    target.radioButtonUserCenter = finder.castView(view, R.id.id_indicator_four, "field 'radioButtonUserCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.viewpager, "field 'mPager'");
    // The add button is looked up only to attach its listener, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.add_layout, "method 'anYuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.anYuan(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.radioButtonHome = null;
    target.radioButtonApps = null;
    target.radioButtonCircle = null;
    target.radioButtonUserCenter = null;
    target.mPager = null;
  }
}
