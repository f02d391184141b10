/*
 * Binds WalletListActivity's two summary text views and two clickable rows to their layout ids,
 * and routes row clicks through debouncing listeners to fanei and qian. unbind nulls all four
 * fields. Binding fails if any of the ids is missing from source.
 */
package com.zg.lawyertool.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class WalletListActivity$$ViewBinder<T extends WalletListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView20, "field 'textView20'");
    target.textView20 = finder.castView(view, R.id.textView20, "field 'textView20'");
    view = finder.findRequiredView(source, R.id.textView23, "field 'textView23'");
    target.textView23 = finder.castView(view, R.id.textView23, "field 'textView23'");
    // rea_fanei and rea_qian differ only in their handler; each opens the withdrawal screen with a
    // different size extra.
    view = finder.findRequiredView(source, R.id.rea_fanei, "field 'rea_fanei' and method 'fanei'");
    target.rea_fanei = finder.castView(view, R.id.rea_fanei, "field 'rea_fanei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.fanei();
      }
    });
    view = finder.findRequiredView(source, R.id.rea_qian, "field 'rea_qian' and method 'qian'");
    target.rea_qian = finder.castView(view, R.id.rea_qian, "field 'rea_qian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.qian();
      }
    });
  }

  /**
   * Clears exactly the four fields set in bind.
   */
  @Override public void unbind(T target) {
    target.textView20 = null;
    target.textView23 = null;
    target.rea_fanei = null;
    target.rea_qian = null;
  }
}
