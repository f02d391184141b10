/*
 * Connects ApayActivity's layout views to its fields and routes clicks on the pay and yue views to
 * the activity's pay() and yue() methods. bind() must run after the layout is set; unbind() only
 * clears the fields.
 */
package com.zg.lawyertool.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class ApayActivity$$ViewBinder<T extends ApayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.relat, "field 'relat'");
    target.relat = finder.castView(view, R.id.relat, "field 'relat'");
    view = finder.findRequiredView(source, R.id.istuijian, "field 'istuijian'");
    target.istuijian = finder.castView(view, R.id.istuijian, "field 'istuijian'");
    view = finder.findRequiredView(source, R.id.leixing, "field 'leixing'");
    target.leixing = finder.castView(view, R.id.leixing, "field 'leixing'");
    view = finder.findRequiredView(source, R.id.qian, "field 'qian'");
    target.qian = finder.castView(view, R.id.qian, "field 'qian'");
    view = finder.findRequiredView(source, R.id.yueqian, "field 'yueqian'");
    target.yueqian = finder.castView(view, R.id.yueqian, "field 'yueqian'");
    view = finder.findRequiredView(source, R.id.zhifu, "field 'zhifu'");
    target.zhifu = finder.castView(view, R.id.zhifu, "field 'zhifu'");
    view = finder.findRequiredView(source, R.id.textVi, "field 'textVi'");
    target.textVi = finder.castView(view, R.id.textVi, "field 'textVi'");
    view = finder.findRequiredView(source, R.id.pay, "field 'pay' and method 'pay'");
    target.pay = finder.castView(view, R.id.pay, "field 'pay'");
    // DebouncingOnClickListener ignores clicks that follow one another too closely, so one tap
    // starts at most one payment dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pay();
      }
    });
    // yue is looked up only to attach its click; the activity assigns its own yue field with
    // findViewById.
    view = finder.findRequiredView(source, R.id.yue, "method 'yue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.yue();
      }
    });
  }

  /**
   * Only the eight bound fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.relat = null;
    target.istuijian = null;
    target.leixing = null;
    target.qian = null;
    target.yueqian = null;
    target.zhifu = null;
    target.textVi = null;
    target.pay = null;
  }
}
