/*
 * Binds a ResultClientActivity's views to its fields. bind looks up each required view by id in
 * the source through the ButterKnife finder and casts it to the field's type. unbind clears the
 * same seven fields. The text passed with each lookup names the field in the finder's error if the
 * view is absent or of the wrong type.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zg.lawyertool.R;
import com.zg.lawyertool.util.ListViewForScrollView;

public class ResultClientActivity$$ViewBinder<T extends ResultClientActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.consu, "field 'consu'");
    target.consu = finder.castView(view, R.id.consu, "field 'consu'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.data, "field 'data'");
    target.data = finder.castView(view, R.id.data, "field 'data'");
    view = finder.findRequiredView(source, R.id.jin, "field 'jin'");
    target.jin = finder.castView(view, R.id.jin, "field 'jin'");
    view = finder.findRequiredView(source, R.id.tex, "field 'tex'");
    target.tex = finder.castView(view, R.id.tex, "field 'tex'");
    // The view with id R.id.list goes into the field named listview, so the id and the field name
    // differ only here.
    view = finder.findRequiredView(source, R.id.list, "field 'listview'");
    target.listview = finder.castView(view, R.id.list, "field 'listview'");
  }

  /**
   * Setting every bound field to null drops the target's references to the views, so only use the
   * fields between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.consu = null;
    target.name = null;
    target.address = null;
    target.data = null;
    target.jin = null;
    target.tex = null;
    target.listview = null;
  }
}
