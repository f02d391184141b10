/*
 * Binds the views of AssistResultActivitytoo's layout to the activity's fields and routes five of
 * them to its click methods. bind looks up each view by id in the source, casts it to the field's
 * type and stores it on the target. imageView2, tel, submit, rea_tong and tou also get click
 * listeners that call tishi, tel, submit, rea_tong and tousu. unbind clears every field that bind
 * set, so bind must run before the activity touches these fields.
 */
package com.zg.lawyertool.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class AssistResultActivitytoo$$ViewBinder<T extends com.zg.lawyertool.activity.AssistResultActivitytoo> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.consu, "field 'consu'");
    target.consu = finder.castView(view, R.id.consu, "field 'consu'");
    // The description names both the field and the method, so a missing view reports that the
    // click method could not be wired either.
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'tishi'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    // DebouncingOnClickListener drops repeat clicks that come in too fast, so a double tap here
    // opens one prompt screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The click View is ignored; tishi takes no argument and works only from the activity's
        // own state.
        target.tishi();
      }
    });
    view = finder.findRequiredView(source, R.id.xiang, "field 'xiang'");
    target.xiang = finder.castView(view, R.id.xiang, "field 'xiang'");
    view = finder.findRequiredView(source, R.id.sj, "field 'sj'");
    target.sj = finder.castView(view, R.id.sj, "field 'sj'");
    view = finder.findRequiredView(source, R.id.xiang2, "field 'xiang2'");
    target.xiang2 = finder.castView(view, R.id.xiang2, "field 'xiang2'");
    view = finder.findRequiredView(source, R.id.lei, "field 'lei'");
    target.lei = finder.castView(view, R.id.lei, "field 'lei'");
    view = finder.findRequiredView(source, R.id.textView11, "field 'textView11'");
    target.textView11 = finder.castView(view, R.id.textView11, "field 'textView11'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
    target.textView10 = finder.castView(view, R.id.textView10, "field 'textView10'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    // tel is both a field and a method on the target, so the same id supplies the TextView and its
    // click handler.
    view = finder.findRequiredView(source, R.id.tel, "field 'tel' and method 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.tel();
      }
    });
    view = finder.findRequiredView(source, R.id.textView25, "field 'textView25'");
    target.textView25 = finder.castView(view, R.id.textView25, "field 'textView25'");
    view = finder.findRequiredView(source, R.id.tousubuchong, "field 'tousubuchong'");
    target.tousubuchong = finder.castView(view, R.id.tousubuchong, "field 'tousubuchong'");
    // Repeat taps on submit are debounced, so one tap sends at most one request to submit.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submit();
      }
    });
    view = finder.findRequiredView(source, R.id.istuijian, "field 'istuijian'");
    target.istuijian = finder.castView(view, R.id.istuijian, "field 'istuijian'");
    view = finder.findRequiredView(source, R.id.bottom_panel, "field 'bottom_panel'");
    target.bottom_panel = finder.castView(view, R.id.bottom_panel, "field 'bottom_panel'");
    view = finder.findRequiredView(source, R.id.rea_tousu, "field 'rea_tousu'");
    target.rea_tousu = finder.castView(view, R.id.rea_tousu, "field 'rea_tousu'");
    view = finder.findRequiredView(source, R.id.rea_yonghu, "field 'rea_yonghu'");
    target.rea_yonghu = finder.castView(view, R.id.rea_yonghu, "field 'rea_yonghu'");
    view = finder.findRequiredView(source, R.id.rea_tishi, "field 'rea_tishi'");
    target.rea_tishi = finder.castView(view, R.id.rea_tishi, "field 'rea_tishi'");
    view = finder.findRequiredView(source, R.id.rea_tong, "field 'rea_tong' and method 'rea_tong'");
    target.rea_tong = finder.castView(view, R.id.rea_tong, "field 'rea_tong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.rea_tong();
      }
    });
    view = finder.findRequiredView(source, R.id.fenxi, "field 'fenxi'");
    target.fenxi = finder.castView(view, R.id.fenxi, "field 'fenxi'");
    // The field is tou but its handler is tousu, so the description names both.
    view = finder.findRequiredView(source, R.id.tou, "field 'tou' and method 'tousu'");
    target.tou = finder.castView(view, R.id.tou, "field 'tou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.tousu();
      }
    });
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
  }

  /**
   * Nulls the 23 view fields in the same set that bind filled. The click listeners stay on the
   * views; only the target's references to them are dropped.
   */
  @Override
  public void unbind(T target) {
    target.consu = null;
    target.imageView2 = null;
    target.xiang = null;
    target.sj = null;
    target.xiang2 = null;
    target.lei = null;
    target.textView11 = null;
    target.address = null;
    target.textView10 = null;
    target.username = null;
    target.tel = null;
    target.textView25 = null;
    target.tousubuchong = null;
    target.submit = null;
    target.istuijian = null;
    target.bottom_panel = null;
    target.rea_tousu = null;
    target.rea_yonghu = null;
    target.rea_tishi = null;
    target.rea_tong = null;
    target.fenxi = null;
    target.tou = null;
    target.imageView = null;
  }
}
