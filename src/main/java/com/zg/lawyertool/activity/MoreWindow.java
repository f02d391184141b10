/*
 * Full-screen popup menu with three entries that open the collaboration screen, HostActivity with
 * types "2", or the my-cases screen. init must run before showMoreWindow, because it inflates the
 * layout and sets panel. onClick closes the popup first and ignores taps on the dimmed background.
 * Users who are not logged in go to the login screen instead of the chosen entry.
 */
package com.zg.lawyertool.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.Base;

import feifei.library.util.AnimUtil;

/**
 * 主界面"+"弹出的菜单：发布协作、咨询设置、我的案源，点空白处关闭
 */
public class MoreWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Must be a Base subclass, because onClick casts it to Base for the login check.
     */
    private Activity mContext;
    private View layout;
    private LinearLayout panel;

    public MoreWindow(Activity context) {
        mContext = context;
    }

    public void init() {
        layout = LayoutInflater.from(mContext).inflate(R.layout.window_more, null);
        panel = (LinearLayout) layout.findViewById(R.id.more_panel);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The semi-transparent black background dims the screen behind the menu.
        setBackgroundDrawable(new ColorDrawable(0xAA000000));
        setFocusable(true);
        setOutsideTouchable(true);
        // The root fills the whole screen, so a tap outside the three entries lands here and only
        // closes the menu.
        layout.setOnClickListener(this);
        layout.findViewById(R.id.more_assist).setOnClickListener(this);
        layout.findViewById(R.id.more_host).setOnClickListener(this);
        layout.findViewById(R.id.more_client).setOnClickListener(this);
    }

    /**
     * @param bottomMargin 菜单离屏幕底部的距离(像素)，让出底部的标签栏
     */
    public void showMoreWindow(View anchor, int bottomMargin) {
        ((ViewGroup.MarginLayoutParams) panel.getLayoutParams()).bottomMargin = bottomMargin;
        // The margin is written into the panel's existing layout params before showing, so the
        // panel sits above the tab bar. Because the window is MATCH_PARENT in both directions, the
        // 0,0 offsets leave it covering the screen.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == layout) {
            return;
        }
        Base base = (Base) mContext;
        if (!base.isLogin()) {
            base.gotoLogin();
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.more_assist:
                intent = new Intent(mContext, AddAssistActivity.class);
                break;
            case R.id.more_host:
                intent = new Intent(mContext, HostActivity.class);
                intent.putExtra("types", "2");
                break;
            // Any other id, in practice more_client, falls through to MyClientActivitytoo.
            default:
                intent = new Intent(mContext, MyClientActivitytoo.class);
                break;
        }
        mContext.startActivity(intent);
        AnimUtil.animTo(mContext);
    }
}
