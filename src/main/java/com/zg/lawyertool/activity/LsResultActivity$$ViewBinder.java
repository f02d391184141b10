/*
 * Connects LsResultActivity's avatar image, name and firm text views, tab strip and view pager to
 * its fields. bind finds each one in the source by id and casts it into place, and unbind sets all
 * five back to null. bind has to run before the activity uses any of these fields.
 */
package com.zg.lawyertool.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zg.lawyertool.R;
import com.zg.lawyertool.util.PagerSlidingTabStrip;

import feifei.library.view.smartimage.RoundSmartImageView;

public class LsResultActivity$$ViewBinder<T extends LsResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id fails with the quoted field name.
    view = finder.findRequiredView(source, R.id.imsg, "field 'imsg'");
    target.imsg = finder.castView(view, R.id.imsg, "field 'imsg'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.suo, "field 'suo'");
    target.suo = finder.castView(view, R.id.suo, "field 'suo'");
    view = finder.findRequiredView(source, R.id.tabstrip, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabstrip, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.imsg = null;
    target.name = null;
    target.suo = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
