/*
 * Binds the tab strip and view pager of MoneryActivity from the inflated layout into its fields,
 * failing if either id is missing, and sets both fields back to null on unbind.
 */
package com.zg.lawyertool.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.zg.lawyertool.R;
import com.zg.lawyertool.util.PagerSlidingTabStrip;

public class MoneryActivity$$ViewBinder<T extends MoneryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // Each view is first looked up by id and then cast to the field's type; the quoted text
      // names the field in the error raised when the id is absent.
      View	view = finder.findRequiredView(source, R.id.tabstrip, "field 'tabs'");
		target.tabs = finder.castView(view, R.id.tabstrip, "field 'tabs'");
		view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
		target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
	  target.tabs = null;
	  target.viewpager = null;
  }
}
