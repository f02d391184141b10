/*
 * Adds the title bar to Base. initActionbar looks up the bar views in the screen's own layout, so
 * it must follow setContentView, and setLeftBack and setTitles must follow initActionbar.
 * Subclasses can override getStatueBarColor and needShadow to change the status bar colour or drop
 * the bar's shadow.
 */
package com.zg.lawyertool.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.zg.lawyertool.R;

/**
 * 带标题栏的界面：标题栏在各自的布局里(actionbar)
 */
public class BaseActionbarActivity extends Base {

    /**
     * The same object as this; it is kept so anonymous listeners and helper calls can pass the
     * activity.
     */
    protected Activity activity;
    protected View actionBar;
    protected TextView actionbar_title, text, activtext;
    protected Button actionbar_left, actionbar_right2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    /**
     * 状态栏颜色
     */
    public int getStatueBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * 标题栏是否有阴影
     */
    public boolean needShadow() {
        return true;
    }

    public void initStateBar() {
        // Window.setStatusBarColor exists from API 21 on.
        getWindow().setStatusBarColor(getResources().getColor(getStatueBarColor()));
    }

    public void initActionbar() {
        actionBar = findViewById(R.id.actionlayout);
        actionbar_title = (TextView) findViewById(R.id.titlebar);
        actionbar_left = (Button) findViewById(R.id.actionbar_left);
        actionbar_right2 = (Button) findViewById(R.id.actionbar_right2);
        text = (TextView) findViewById(R.id.text);
        activtext = (TextView) findViewById(R.id.activtext);
        if (needShadow()) {
            // Converts 4 dp to pixels; for example, density 3 gives an elevation of 12 px.
            actionBar.setElevation(4 * getResources().getDisplayMetrics().density);
        }
        // The second right button starts invisible; screens that need it reach it through
        // getActionbar_right2.
        actionbar_right2.setVisibility(View.INVISIBLE);
    }

    /**
     * 返回按钮，0为默认图标
     */
    public void setLeftBack(int resId) {
        // The "<" text is set every time; a non-zero resId only adds a background image behind it.
        actionbar_left.setText("<");
        if (resId != 0) {
            actionbar_left.setBackgroundResource(resId);
        }
        actionbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void setTitles(String title) {
        actionbar_title.setText(title);
    }

    public TextView getActivtext() {
        return activtext;
    }

    public TextView getText() {
        return text;
    }

    public View getActionbar_right2() {
        return actionbar_right2;
    }

    /**
     * 滑动返回的方向；这里没有滑动返回，什么也不做
     */
    public void setDragEdge(SwipeBackLayout.DragEdge dragEdge) {
    }

    /**
     * 关闭滑动返回；这里没有滑动返回，什么也不做
     */
    public void setSwipeFalse() {
    }
}
