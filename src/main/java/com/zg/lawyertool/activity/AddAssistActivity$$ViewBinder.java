/*
 * Connects AddAssistActivity's annotated fields and click handlers to the views of its layout, and
 * later releases them. bind looks up each view by resource id through the finder and casts it into
 * the matching field on the target. For button2, id_layout and imageView2 it also attaches a
 * DebouncingOnClickListener that calls the target method of the same role. unbind nulls every
 * field that bind assigned.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class AddAssistActivity$$ViewBinder<T extends AddAssistActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and this description
        // string names the field and method in that failure message.
        view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'button2'");
        target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a quick double tap calls button2 once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.button2();
            }
        });
        view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
        target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
        view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
        target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
        view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
        target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
        view = finder.findRequiredView(source, R.id.id_layout, "field 'id_layout' and method 'id_layout'");
        target.id_layout = finder.castView(view, R.id.id_layout, "field 'id_layout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.id_layout();
            }
        });
        view = finder.findRequiredView(source, R.id.jin, "field 'jin'");
        target.jin = finder.castView(view, R.id.jin, "field 'jin'");
        view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
        target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
        view = finder.findRequiredView(source, R.id.grid, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.grid, "field 'gridView'");
        // imageView2 gets only a click handler; no field holds it, so unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.imageView2, "method 'tishi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.tishi();
            }
        });
    }

    /**
     * Clears the eight fields that bind set, so the activity no longer references its views; the
     * listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.button2 = null;
        target.textView6 = null;
        target.textView7 = null;
        target.textView8 = null;
        target.id_layout = null;
        target.jin = null;
        target.et_content = null;
        target.gridView = null;
    }
}
