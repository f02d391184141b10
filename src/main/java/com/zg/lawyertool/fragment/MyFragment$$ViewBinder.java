/*
 * Connects MyFragment's view fields to the views of an inflated layout and wires its click
 * handlers. bind looks up each id in the source and casts the view to the field's declared type.
 * It then stores the view on the target. For the eight ids that also carry a handler, bind
 * attaches a debounced listener that calls the matching target method. unbind clears the same
 * eighteen fields so the fragment holds no views after its layout is torn down.
 */
package com.zg.lawyertool.fragment;

import android.view.View;

import com.zg.lawyertool.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener attaches to the view found
    // just before it. Moving a listener block away from its lookup would attach it to the wrong
    // view.
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source, so
    // every id here must exist in that layout. castView likewise reports the description when the
    // view's type doesn't match the field.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.suo, "field 'suo'");
    target.suo = finder.castView(view, R.id.suo, "field 'suo'");
    view = finder.findRequiredView(source, R.id.sta, "field 'sta' and method 'sta'");
    target.sta = finder.castView(view, R.id.sta, "field 'sta'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps on sta reach target.sta() once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.sta();
      }
    });
    view = finder.findRequiredView(source, R.id.huidas, "field 'huidas'");
    target.huidas = finder.castView(view, R.id.huidas, "field 'huidas'");
    view = finder.findRequiredView(source, R.id.xiezuos, "field 'xiezuos'");
    target.xiezuos = finder.castView(view, R.id.xiezuos, "field 'xiezuos'");
    view = finder.findRequiredView(source, R.id.anyuans, "field 'anyuans'");
    target.anyuans = finder.castView(view, R.id.anyuans, "field 'anyuans'");
    view = finder.findRequiredView(source, R.id.kechengs, "field 'kechengs'");
    target.kechengs = finder.castView(view, R.id.kechengs, "field 'kechengs'");
    view = finder.findRequiredView(source, R.id.wallet, "field 'wallet' and method 'wallet'");
    target.wallet = finder.castView(view, R.id.wallet, "field 'wallet'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.wallet();
      }
    });
    view = finder.findRequiredView(source, R.id.myclent, "field 'myclent' and method 'myclent'");
    target.myclent = finder.castView(view, R.id.myclent, "field 'myclent'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.myclent();
      }
    });
    // The handler for this id is target.layout_myassist(), not a method named after the field.
    // Renaming either side means editing both this lookup description and the call below.
    view = finder.findRequiredView(source, R.id.myassist, "field 'myassist' and method 'layout_myassist'");
    target.myassist = finder.castView(view, R.id.myassist, "field 'myassist'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.layout_myassist();
      }
    });
    view = finder.findRequiredView(source, R.id.sz, "field 'sz' and method 'sz'");
    target.sz = finder.castView(view, R.id.sz, "field 'sz'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.sz();
      }
    });
    view = finder.findRequiredView(source, R.id.myvideo, "field 'myvideo' and method 'myvideo'");
    target.myvideo = finder.castView(view, R.id.myvideo, "field 'myvideo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.myvideo();
      }
    });
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'login'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.login();
      }
    });
    // The four ripple rows are bound here without click listeners. Their taps are handled by the
    // ripple-complete listeners the fragment installs itself.
    view = finder.findRequiredView(source, R.id.layout_word, "field 'layoutWord'");
    target.layoutWord = finder.castView(view, R.id.layout_word, "field 'layoutWord'");
    view = finder.findRequiredView(source, R.id.layout_review, "field 'layoutReview'");
    target.layoutReview = finder.castView(view, R.id.layout_review, "field 'layoutReview'");
    view = finder.findRequiredView(source, R.id.layout_earning, "field 'layoutEarning'");
    target.layoutEarning = finder.castView(view, R.id.layout_earning, "field 'layoutEarning'");
    view = finder.findRequiredView(source, R.id.layout_earningss, "field 'layout_earningss'");
    target.layout_earningss = finder.castView(view, R.id.layout_earningss, "field 'layout_earningss'");
    view = finder.findRequiredView(source, R.id.hhs, "field 'hhs' and method 'hhs'");
    target.hhs = finder.castView(view, R.id.hhs, "field 'hhs'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.hhs();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields bind assigned, in the same order. A field added to bind must be
    // cleared here too, or the fragment keeps a reference to a detached view.
    target.name = null;
    target.suo = null;
    target.sta = null;
    target.huidas = null;
    target.xiezuos = null;
    target.anyuans = null;
    target.kechengs = null;
    target.wallet = null;
    target.myclent = null;
    target.myassist = null;
    target.sz = null;
    target.myvideo = null;
    target.login = null;
    target.layoutWord = null;
    target.layoutReview = null;
    target.layoutEarning = null;
    target.layout_earningss = null;
    target.hhs = null;
  }
}
