/*
 * Binds every view field of ResultZhuiActivity from an inflated layout and wires three click
 * handlers. During bind, each id is looked up in source, cast to its field's type and stored
 * straight into the target's field. The views for submit, hifu_zhui and rea_hui also get a
 * debounced click listener that calls the activity method of the same name. unbind writes null
 * back into each of the fields that bind filled, so the activity drops its references to the old
 * views.
 */
package com.zg.lawyertool.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

/**
 * T is bounded by the activity, so the same binder also fills a subclass. It writes the fields
 * directly, so they must not be private in the target.
 */
public class ResultZhuiActivity$$ViewBinder<T extends com.zg.lawyertool.activity.ResultZhuiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the finder searches, here the activity itself. If an id is missing, the
   * exception stops binding, and the fields bound before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in that error. castView then converts the view to the field's declared type and fails
    // with the same text on a mismatch.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.data, "field 'data'");
    target.data = finder.castView(view, R.id.data, "field 'data'");
    view = finder.findRequiredView(source, R.id.consu, "field 'consu'");
    target.consu = finder.castView(view, R.id.consu, "field 'consu'");
    view = finder.findRequiredView(source, R.id.jin, "field 'jin'");
    target.jin = finder.castView(view, R.id.jin, "field 'jin'");
    // The description names both a field and a method because this one view fills submit and also
    // gets a listener. The local view still holds it after the cast, so the listener attaches to
    // that same button.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap reaches target.submit() once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit();
        }
      });
    // Same field-plus-listener pattern: the reply button both fills hifu_zhui and forwards its
    // clicks to target.hifu_zhui().
    view = finder.findRequiredView(source, R.id.hifu_zhui, "field 'hifu_zhui' and method 'hifu_zhui'");
    target.hifu_zhui = finder.castView(view, R.id.hifu_zhui, "field 'hifu_zhui'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.hifu_zhui();
        }
      });
    view = finder.findRequiredView(source, R.id.consult_list, "field 'consult_list'");
    target.consult_list = finder.castView(view, R.id.consult_list, "field 'consult_list'");
    view = finder.findRequiredView(source, R.id.con, "field 'con'");
    target.con = finder.castView(view, R.id.con, "field 'con'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.zixun_name, "field 'zixun_name'");
    target.zixun_name = finder.castView(view, R.id.zixun_name, "field 'zixun_name'");
    view = finder.findRequiredView(source, R.id.zixun_xx, "field 'zixun_xx'");
    target.zixun_xx = finder.castView(view, R.id.zixun_xx, "field 'zixun_xx'");
    view = finder.findRequiredView(source, R.id.zixun_address, "field 'zixun_address'");
    target.zixun_address = finder.castView(view, R.id.zixun_address, "field 'zixun_address'");
    view = finder.findRequiredView(source, R.id.zixun_sj, "field 'zixun_sj'");
    target.zixun_sj = finder.castView(view, R.id.zixun_sj, "field 'zixun_sj'");
    view = finder.findRequiredView(source, R.id.zixun_consu, "field 'zixun_consu'");
    target.zixun_consu = finder.castView(view, R.id.zixun_consu, "field 'zixun_consu'");
    view = finder.findRequiredView(source, R.id.xingdong_consu, "field 'xingdong_consu'");
    target.xingdong_consu = finder.castView(view, R.id.xingdong_consu, "field 'xingdong_consu'");
    view = finder.findRequiredView(source, R.id.fagui_consu, "field 'fagui_consu'");
    target.fagui_consu = finder.castView(view, R.id.fagui_consu, "field 'fagui_consu'");
    view = finder.findRequiredView(source, R.id.bottom_panel, "field 'bottom_panel'");
    target.bottom_panel = finder.castView(view, R.id.bottom_panel, "field 'bottom_panel'");
    view = finder.findRequiredView(source, R.id.rea_jian, "field 'rea_jian'");
    target.rea_jian = finder.castView(view, R.id.rea_jian, "field 'rea_jian'");
    view = finder.findRequiredView(source, R.id.rea_gui, "field 'rea_gui'");
    target.rea_gui = finder.castView(view, R.id.rea_gui, "field 'rea_gui'");
    view = finder.findRequiredView(source, R.id.rea_fen, "field 'rea_fen'");
    target.rea_fen = finder.castView(view, R.id.rea_fen, "field 'rea_fen'");
    view = finder.findRequiredView(source, R.id.result, "field 'result'");
    target.result = finder.castView(view, R.id.result, "field 'result'");
    // rea_hui is a RelativeLayout row rather than a button, yet it takes the click. The whole row
    // acts as the trigger for target.rea_hui().
    view = finder.findRequiredView(source, R.id.rea_hui, "field 'rea_hui' and method 'rea_hui'");
    target.rea_hui = finder.castView(view, R.id.rea_hui, "field 'rea_hui'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.rea_hui();
        }
      });
    view = finder.findRequiredView(source, R.id.rea_ss, "field 'rea_ss'");
    target.rea_ss = finder.castView(view, R.id.rea_ss, "field 'rea_ss'");
    view = finder.findRequiredView(source, R.id.cn, "field 'cn'");
    target.cn = finder.castView(view, R.id.cn, "field 'cn'");
    view = finder.findRequiredView(source, R.id.conto, "field 'conto'");
    target.conto = finder.castView(view, R.id.conto, "field 'conto'");
    view = finder.findRequiredView(source, R.id.con1, "field 'con1'");
    target.con1 = finder.castView(view, R.id.con1, "field 'con1'");
    view = finder.findRequiredView(source, R.id.con5, "field 'con5'");
    target.con5 = finder.castView(view, R.id.con5, "field 'con5'");
  }

  /**
   * Only the field references are cleared here. The click listeners set in bind stay on the views
   * and are not removed.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.address = null;
    target.data = null;
    target.consu = null;
    target.jin = null;
    target.submit = null;
    target.hifu_zhui = null;
    target.consult_list = null;
    target.con = null;
    target.imageView = null;
    target.zixun_name = null;
    target.zixun_xx = null;
    target.zixun_address = null;
    target.zixun_sj = null;
    target.zixun_consu = null;
    target.xingdong_consu = null;
    target.fagui_consu = null;
    target.bottom_panel = null;
    target.rea_jian = null;
    target.rea_gui = null;
    target.rea_fen = null;
    target.result = null;
    target.rea_hui = null;
    target.rea_ss = null;
    target.cn = null;
    target.conto = null;
    target.con1 = null;
    target.con5 = null;
  }
}
