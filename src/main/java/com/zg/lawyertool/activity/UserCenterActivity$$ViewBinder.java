/*
 * Connects the user-center screen's layout to its activity. bind looks up each view by resource id
 * in the given source, casts it to the type of the matching field and stores it on the target, and
 * unbind clears the same fields. ButterKnife.bind(activity) reaches this class, so bind must run
 * after the activity's content view is set. Every lookup is required, so a layout without one of
 * these ids fails at bind time rather than leaving a field null.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zg.lawyertool.R;

@SuppressWarnings("unchecked")
public class UserCenterActivity$$ViewBinder<T extends com.zg.lawyertool.activity.UserCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView throws, naming the quoted field description, if
   * the id is absent from source. castView then converts the found View to the field's declared
   * type and fails with that same description on a type mismatch. The description strings serve
   * only those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and holds nothing after the call returns.
    View view;
    view = finder.findRequiredView(source, R.id.actionbar_right2, "field 'actionbarRight2'");
    target.actionbarRight2 = finder.castView(view, R.id.actionbar_right2, "field 'actionbarRight2'");
    view = finder.findRequiredView(source, R.id.actionbar_left, "field 'actionbarLeft'");
    target.actionbarLeft = finder.castView(view, R.id.actionbar_left, "field 'actionbarLeft'");
    view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
    view = finder.findRequiredView(source, R.id.is_send, "field 'isSend'");
    target.isSend = finder.castView(view, R.id.is_send, "field 'isSend'");
    view = finder.findRequiredView(source, R.id.actionlayout, "field 'actionlayout'");
    target.actionlayout = finder.castView(view, R.id.actionlayout, "field 'actionlayout'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    // The image field receives the whole row layout with this id. The round avatar view
    // (R.id.images) is not bound here; the activity looks it up itself with findViewById.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.checks, "field 'checks'");
    target.checks = finder.castView(view, R.id.checks, "field 'checks'");
    view = finder.findRequiredView(source, R.id.check, "field 'check'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    view = finder.findRequiredView(source, R.id.tels, "field 'tels'");
    target.tels = finder.castView(view, R.id.tels, "field 'tels'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.names, "field 'names'");
    target.names = finder.castView(view, R.id.names, "field 'names'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sexs, "field 'sexs'");
    target.sexs = finder.castView(view, R.id.sexs, "field 'sexs'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.specials, "field 'specials'");
    target.specials = finder.castView(view, R.id.specials, "field 'specials'");
    view = finder.findRequiredView(source, R.id.special, "field 'special'");
    target.special = finder.castView(view, R.id.special, "field 'special'");
    view = finder.findRequiredView(source, R.id.companys, "field 'companys'");
    target.companys = finder.castView(view, R.id.companys, "field 'companys'");
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.areas, "field 'areas'");
    target.areas = finder.castView(view, R.id.areas, "field 'areas'");
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.addres, "field 'addres'");
    target.addres = finder.castView(view, R.id.addres, "field 'addres'");
  }

  /**
   * Nulls each field that bind set, in the same order, so the activity stops holding references to
   * the views. The views themselves, and any click listeners the activity put on them, are left as
   * they are.
   */
  @Override public void unbind(T target) {
    target.actionbarRight2 = null;
    target.actionbarLeft = null;
    target.titlebar = null;
    target.isSend = null;
    target.actionlayout = null;
    target.textView3 = null;
    target.image = null;
    target.checks = null;
    target.check = null;
    target.tels = null;
    target.tel = null;
    target.names = null;
    target.name = null;
    target.sexs = null;
    target.sex = null;
    target.specials = null;
    target.special = null;
    target.companys = null;
    target.company = null;
    target.areas = null;
    target.area = null;
    target.address = null;
    target.addres = null;
  }
}
