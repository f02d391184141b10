/*
 * Base fragment that passes dialog and toast calls to its host activity, which must be a Base. It
 * also finds the shared action-bar views inside the fragment's own layout. Subclasses must assign
 * view before calling initActionBar, because every lookup goes through it. A user counts as logged
 * in when a non-empty userId is stored, and gotoLogin opens LoginActivity with a custom enter
 * animation.
 */
package com.zg.lawyertool.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.Tools;

import library.base.R;

public class BaseFragment extends Fragment {
    protected Context fragment;
    protected Base base;
    protected View view;
    protected View actionBar;
    protected TextView actionbar_title, activtext, text;
    protected Button actionbar_left, actionbar_right2, actionbar_right3;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity is not a Base, so the dialog and toast
        // helpers can always reach base.
        base = (Base) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragment is the host activity used as a Context; it stays null until onCreate, so
        // isLogin and gotoLogin must not run before then.
        fragment = getActivity();
    }

    public void dialogInit() {
        base.dialogInit();
    }

    synchronized public void dialogDismiss() {
        base.dialogDismiss();
    }

    synchronized public void dialogProgress() {
        base.dialogProgress("加载中");
    }

    /**
     * The layout must contain every one of these ids, or the setVisibility calls below throw on
     * null.
     */
    public void initActionBar() {
        actionBar = view.findViewById(R.id.actionlayout);
        actionbar_title = (TextView) view.findViewById(R.id.titlebar);

        activtext = (TextView) view.findViewById(R.id.activtext);
        text = (TextView) view.findViewById(R.id.text);

        actionbar_right2 = (Button) view.findViewById(R.id.actionbar_right2);
        actionbar_right3 = (Button) view.findViewById(R.id.actionbar_right3);
        actionbar_left = (Button) view.findViewById(R.id.actionbar_left);

        // 默认隐藏
        actionbar_right2.setVisibility(View.INVISIBLE);
        // INVISIBLE keeps the button's space in the bar, while GONE on the two text views removes
        // theirs; subclasses show only what they need.
        actionbar_right3.setVisibility(View.INVISIBLE);
        activtext.setVisibility(View.GONE);
        text.setVisibility(View.GONE);
    }

    public void setActionbarTitle(String title) {
        // If initActionBar has not yet run, the title view is null and the call does nothing.
        if (actionbar_title != null) {
            actionbar_title.setText(title);
        }
    }

    public void gotoLogin() {
        startActivity(new Intent(fragment, LoginActivity.class));
        getActivity().overridePendingTransition(R.anim.toast_in2, R.anim.hold);
    }

    public boolean isLogin() {
        // A missing key reads as "", so a user who never logged in counts as logged out.
        return !Tools.isEmpty(SharedPreferencesUtil.readString(fragment, "userId", ""));
    }

    public void showToast(String message) {
        // The toast is anchored to the host window's content view rather than to this fragment's
        // view.
        Tools.toast2(getActivity(), base.getWindow().getDecorView().getRootView().findViewById(android.R.id.content), message);
    }

}
