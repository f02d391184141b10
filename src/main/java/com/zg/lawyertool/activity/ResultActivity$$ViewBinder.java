/*
 * Connects ResultActivity's consultation-detail views to its fields. bind finds each required view
 * by id in source and casts it to the field's type. Three of them (jin, hifu, submit) also get
 * debounced click listeners that call jin, huifu and submit. unbind nulls every field bound here,
 * so the activity must not use them afterwards.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

import feifei.library.view.ClearEditText;

public class ResultActivity$$ViewBinder<T extends ResultActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Display views get only a field; a missing id or a view of another type makes bind fail with
    // an exception quoting the description.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.data, "field 'data'");
    target.data = finder.castView(view, R.id.data, "field 'data'");
    view = finder.findRequiredView(source, R.id.consu, "field 'consu'");
    target.consu = finder.castView(view, R.id.consu, "field 'consu'");
    view = finder.findRequiredView(source, R.id.jin, "field 'jin' and method 'jin'");
    target.jin = finder.castView(view, R.id.jin, "field 'jin'");
    // DebouncingOnClickListener collapses rapid repeat taps, so a quick double tap runs jin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.jin();
      }
    });
    // Field and method names differ here: the hifu view calls target.huifu().
    view = finder.findRequiredView(source, R.id.hifu, "field 'hifu' and method 'huifu'");
    target.hifu = finder.castView(view, R.id.hifu, "field 'hifu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.huifu();
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submit();
      }
    });
    // The list, container and three input views are bound without listeners; ResultActivity shows
    // or hides them itself.
    view = finder.findRequiredView(source, R.id.consult_list, "field 'consult_list'");
    target.consult_list = finder.castView(view, R.id.consult_list, "field 'consult_list'");
    view = finder.findRequiredView(source, R.id.rea, "field 'rea'");
    target.rea = finder.castView(view, R.id.rea, "field 'rea'");
    view = finder.findRequiredView(source, R.id.con, "field 'con'");
    target.con = finder.castView(view, R.id.con, "field 'con'");
    view = finder.findRequiredView(source, R.id.con1, "field 'con1'");
    target.con1 = finder.castView(view, R.id.con1, "field 'con1'");
    view = finder.findRequiredView(source, R.id.con5, "field 'con5'");
    target.con5 = finder.castView(view, R.id.con5, "field 'con5'");
  }

  /**
   * Nulls all thirteen fields set in bind; the listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.address = null;
    target.tel = null;
    target.data = null;
    target.consu = null;
    target.jin = null;
    target.hifu = null;
    target.submit = null;
    target.consult_list = null;
    target.rea = null;
    target.con = null;
    target.con1 = null;
    target.con5 = null;
  }
}
