/*
 * Binds the views of the lawyer-analysis screen into the fields of ClientResultHuiActivityt, and
 * clears them again. bind looks up each id in source through the Finder, which fails with the
 * given field description when a view is absent. It then casts the view to the declared field
 * type. unbind nulls the same seventeen fields. bind has to run after the layout is inflated and
 * before any field is used, which the activity does by calling ButterKnife.bind right after
 * setContentView.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.andexert.library.RippleView;
import com.zg.lawyertool.R;
import com.zg.lawyertool.util.ListViewForScrollView;

public class ClientResultHuiActivityt$$ViewBinder<T extends ClientResultHuiActivityt> implements ViewBinder<T> {
  /**
   * source is the object whose view tree is searched; when an activity binds itself, it is the
   * activity. The quoted text only feeds the error message, so binding depends on the id, not on
   * that text.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_word, "field 'layout_word'");
    target.layout_word = finder.castView(view, R.id.layout_word, "field 'layout_word'");
    view = finder.findRequiredView(source, R.id.layout_review, "field 'layout_review'");
    target.layout_review = finder.castView(view, R.id.layout_review, "field 'layout_review'");
    view = finder.findRequiredView(source, R.id.layout_aa, "field 'layout_aa'");
    target.layout_aa = finder.castView(view, R.id.layout_aa, "field 'layout_aa'");
    view = finder.findRequiredView(source, R.id.layout_earning, "field 'layout_earning'");
    target.layout_earning = finder.castView(view, R.id.layout_earning, "field 'layout_earning'");
    view = finder.findRequiredView(source, R.id.layout_baojia, "field 'layout_baojia'");
    target.layout_baojia = finder.castView(view, R.id.layout_baojia, "field 'layout_baojia'");
    view = finder.findRequiredView(source, R.id.jb, "field 'jb'");
    target.jb = finder.castView(view, R.id.jb, "field 'jb'");
    view = finder.findRequiredView(source, R.id.yt, "field 'yt'");
    target.yt = finder.castView(view, R.id.yt, "field 'yt'");
    view = finder.findRequiredView(source, R.id.dl, "field 'dl'");
    target.dl = finder.castView(view, R.id.dl, "field 'dl'");
    view = finder.findRequiredView(source, R.id.wc, "field 'wc'");
    target.wc = finder.castView(view, R.id.wc, "field 'wc'");
    view = finder.findRequiredView(source, R.id.bj, "field 'bj'");
    target.bj = finder.castView(view, R.id.bj, "field 'bj'");
    // The id is list while the field is listview. The cast target is ListViewForScrollView, so the
    // layout view with this id must be of that type or the cast fails.
    view = finder.findRequiredView(source, R.id.list, "field 'listview'");
    target.listview = finder.castView(view, R.id.list, "field 'listview'");
    view = finder.findRequiredView(source, R.id.consu, "field 'consu'");
    target.consu = finder.castView(view, R.id.consu, "field 'consu'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.pan, "field 'pan'");
    target.pan = finder.castView(view, R.id.pan, "field 'pan'");
    view = finder.findRequiredView(source, R.id.wei, "field 'wei'");
    target.wei = finder.castView(view, R.id.wei, "field 'wei'");
    view = finder.findRequiredView(source, R.id.suqiu, "field 'suqiu'");
    target.suqiu = finder.castView(view, R.id.suqiu, "field 'suqiu'");
  }

  /**
   * Nulling the fields lets the activity drop its view references; any field read after this gives
   * null.
   */
  @Override public void unbind(T target) {
    target.layout_word = null;
    target.layout_review = null;
    target.layout_aa = null;
    target.layout_earning = null;
    target.layout_baojia = null;
    target.jb = null;
    target.yt = null;
    target.dl = null;
    target.wc = null;
    target.bj = null;
    target.listview = null;
    target.consu = null;
    target.name = null;
    target.state = null;
    target.pan = null;
    target.wei = null;
    target.suqiu = null;
  }
}
