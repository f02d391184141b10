/*
 * Tints the tab's text and compound drawables with a blend of two fixed colours. The constructor
 * starts the tab fully in the normal colour.
 */
package com.zg.lawyertool.util;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 底部导航的一个标签（图标在上、文字在下）：setIconAlpha(0..1) 在普通色和选中色之间渐变，
 * 滑动翻页时相邻两个标签各取一部分
 */
public class ColorTab extends TextView {

    private static final int NORMAL = Color.parseColor("#999999");
    private static final int SELECTED = Color.parseColor("#07A7E1");

    public ColorTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIconAlpha(0);
    }

    public void setIconAlpha(float alpha) {
        // ArgbEvaluator blends each channel linearly: at 0.5 the red channel goes from 153 and 7
        // to 80.
        int color = (Integer) new ArgbEvaluator().evaluate(alpha, NORMAL, SELECTED);
        setTextColor(color);
        for (Drawable d : getCompoundDrawables()) {
            if (d != null) {
                // mutate keeps the tint from spreading to other views that share the same drawable
                // state.
                d.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
