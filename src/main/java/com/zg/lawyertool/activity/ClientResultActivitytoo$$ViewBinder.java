/*
 * Wires the result screen's views into the activity's fields after its layout is inflated, and
 * clears them again on unbind. bind looks up each id in the given source, casts it to the declared
 * widget type and stores it on the target. Three of the views (con, submit and hifu) also get
 * click listeners that call the target method of the same name. unbind must follow bind and only
 * drops the field references, so the target must not use its views afterwards.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andexert.library.RippleView;
import com.zg.lawyertool.R;

/**
 * 三方注入
 */
public class ClientResultActivitytoo$$ViewBinder<T extends ClientResultActivitytoo> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an exception naming the field when the id is absent, so every id
     * listed here must exist in the inflated layout. The description string only feeds that error
     * message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // 返回的是View类型，把它强转成 Button
        View view;
        // One lookup serves both the field and the click handler, so the same view result is used
        // for the cast and for setOnClickListener.
        view = (View) finder.findRequiredView(source, R.id.con, "field 'con' and method 'con'");
        target.con = (Button) finder.castView(view, R.id.con, "field 'con'");
         //设置点击点击事件
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The debouncing base class drops further taps until the main thread has run its next
            // posted task, then forwards the click to the target's con().
            @Override
            public void doClick(View p0) {
                target.con();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
        target.submit = (Button) finder.castView(view, R.id.submit, "field 'submit'");
        // Tapping submit calls target.submit(), which uses the button's current text to choose
        // between the quote flow and the bid dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });

        // These RippleView rows form the progress strip whose backgrounds the activity repaints
        // according to the order state.
        view = (View) finder.findRequiredView(source, R.id.layout_word, "field 'layout_word'");
        target.layout_word = (RippleView) finder.castView(view, R.id.layout_word, "field 'layout_word'");


        view = (View) finder.findRequiredView(source, R.id.layout_review, "field 'layout_review'");
        target.layout_review = (RippleView) finder.castView(view, R.id.layout_review, "field 'layout_review'");


        view = (View) finder.findRequiredView(source, R.id.layout_aa, "field 'layout_aa'");
        target.layout_aa = (RippleView) finder.castView(view, R.id.layout_aa, "field 'layout_aa'");


        view = (View) finder.findRequiredView(source, R.id.layout_earning, "field 'layout_earning'");
        target.layout_earning = (RippleView) finder.castView(view, R.id.layout_earning, "field 'layout_earning'");

        view = (View) finder.findRequiredView(source, R.id.layout_baojia, "field 'layout_baojia'");
        target.layout_baojia = (RippleView) finder.castView(view, R.id.layout_baojia, "field 'layout_baojia'");

        // The TextViews from here on are step captions and detail values that the activity fills
        // from the parsed order.
        view = (View) finder.findRequiredView(source, R.id.jb, "field 'jb'");
        target.jb = (TextView) finder.castView(view, R.id.jb, "field 'jb'");


        view = (View) finder.findRequiredView(source, R.id.yt, "field 'yt'");
        target.yt = (TextView) finder.castView(view, R.id.yt, "field 'yt'");

        view = (View) finder.findRequiredView(source, R.id.dl, "field 'dl'");
        target.dl = (TextView) finder.castView(view, R.id.dl, "field 'dl'");



        view = (View) finder.findRequiredView(source, R.id.wc, "field 'wc'");
        target.wc = (TextView) finder.castView(view, R.id.wc, "field 'wc'");


        view = (View) finder.findRequiredView(source, R.id.bj, "field 'bj'");
        target.bj = (TextView) finder.castView(view, R.id.bj, "field 'bj'");



        // shijian shows the countdown text, and the activity keeps it hidden until the timer first
        // ticks.
        view = (View) finder.findRequiredView(source, R.id.shijian, "field 'shijian'");
        target.shijian = (TextView) finder.castView(view, R.id.shijian, "field 'shijian'");




        view = (View) finder.findRequiredView(source, R.id.consu, "field 'consu'");
        target.consu = (TextView) finder.castView(view, R.id.consu, "field 'consu'");

        view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");



        view = (View) finder.findRequiredView(source, R.id.state, "field 'state'");
        target.state = (TextView) finder.castView(view, R.id.state, "field 'state'");


        view = (View) finder.findRequiredView(source, R.id.pan, "field 'pan'");
        target.pan = (TextView) finder.castView(view, R.id.pan, "field 'pan'");

        view = (View) finder.findRequiredView(source, R.id.wei, "field 'wei'");
        target.wei = (TextView) finder.castView(view, R.id.wei, "field 'wei'");


        view = (View) finder.findRequiredView(source, R.id.suqiu, "field 'suqiu'");
        target.suqiu = (TextView) finder.castView(view, R.id.suqiu, "field 'suqiu'");





        // rea_fenxi and bottom_panel are containers that the activity shows or hides depending on
        // the launch type.
        view = (View) finder.findRequiredView(source, R.id.rea_fenxi, "field 'rea_fenxi'");
        target.rea_fenxi = (RelativeLayout) finder.castView(view, R.id.rea_fenxi, "field 'rea_fenxi'");

        view = (View) finder.findRequiredView(source, R.id.bottom_panel, "field 'bottom_panel'");
        target.bottom_panel = (RelativeLayout) finder.castView(view, R.id.bottom_panel, "field 'bottom_panel'");


        view = (View) finder.findRequiredView(source, R.id.qian, "field 'qian'");
        target.qian = (TextView) finder.castView(view, R.id.qian, "field 'qian'");

        view = (View) finder.findRequiredView(source, R.id.fenxi, "field 'fenxi'");
        target.fenxi = (TextView) finder.castView(view, R.id.fenxi, "field 'fenxi'");


        // hifu is bound only for its click and has no field, so unbind below has nothing to clear
        // for it.
        view = (View) finder.findRequiredView(source, R.id.hifu, "method 'hifu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hifu();
            }
        });

    }



    /**
     * Nulling the fields stops the target from keeping view references after teardown. The
     * listeners set in bind stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        // 不要空引用
        target.con = null;
        target.submit = null;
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
        target.shijian = null;

        target.consu = null;
        target.name = null;
        target.state = null;
        target.pan = null;
        target.wei = null;
        target.suqiu = null;
        target.rea_fenxi = null;
        target.bottom_panel = null;


        target.qian = null;
        target.fenxi = null;
    }
}
