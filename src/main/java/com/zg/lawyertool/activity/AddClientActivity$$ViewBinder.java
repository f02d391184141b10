/*
 * Attaches AddClientActivity's four view fields to the views with matching ids, and routes
 * button2's clicks to the activity's button2 method through a debouncing listener. unbind sets the
 * same four fields back to null.
 */
package com.zg.lawyertool.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zg.lawyertool.R;

public class AddClientActivity$$ViewBinder<T extends AddClientActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This is a required lookup: a missing button2 id makes binding fail, with this
        // description in the message.
        view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'button2'");
        target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.button2();
            }
        });
        view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
        target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
        view = finder.findRequiredView(source, R.id.jin, "field 'jin'");
        target.jin = finder.castView(view, R.id.jin, "field 'jin'");
        view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
        target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
    }

    /**
     * Only the field references are released; the click listener stays on the button.
     */
    @Override public void unbind(T target) {
        target.button2 = null;
        target.et_content = null;
        target.jin = null;
        target.textView7 = null;
    }
}
