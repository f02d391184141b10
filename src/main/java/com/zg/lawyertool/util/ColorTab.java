package com.zg.lawyertool.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Arrays;

/**
 * 底部导航的一个标签：上面图标、下面文字。setIconAlpha(0..1) 在普通色和选中色之间渐变
 * （滑动翻页时两个相邻标签各取一部分），图标和文字一起变色。
 * 布局里用 android:text 给文字，android:src（或 android:drawableTop）给图标，
 * android:color 给选中色（默认 #07A7E1），android:textColor 给普通色（默认 #999999）。
 */
public class ColorTab extends TextView {

    private static final int DEFAULT_SELECTED = Color.parseColor("#07A7E1");
    private static final int DEFAULT_NORMAL = Color.parseColor("#999999");

    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.color, android.R.attr.textColor};

    private int mSelectedColor = DEFAULT_SELECTED;
    private int mNormalColor = DEFAULT_NORMAL;

    public ColorTab(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Drawable icon = null;
        if (attrs != null) {
            // obtainStyledAttributes wants the attribute ids in ascending order
            int[] sorted = ATTRS.clone();
            Arrays.sort(sorted);
            TypedArray a = context.obtainStyledAttributes(attrs, sorted);
            for (int i = 0; i < sorted.length; i++) {
                if (!a.hasValue(i)) {
                    continue;
                }
                if (sorted[i] == android.R.attr.src) {
                    icon = a.getDrawable(i);
                } else if (sorted[i] == android.R.attr.color) {
                    mSelectedColor = a.getColor(i, DEFAULT_SELECTED);
                } else if (sorted[i] == android.R.attr.textColor) {
                    mNormalColor = a.getColor(i, DEFAULT_NORMAL);
                }
            }
            a.recycle();
        }
        if (icon != null) {
            setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
        setGravity(Gravity.CENTER);
        setClickable(true);
        setIconAlpha(0f);
    }

    /**
     * @param alpha 0 为普通色，1 为选中色，中间按比例混合
     */
    public void setIconAlpha(float alpha) {
        if (alpha < 0f) {
            alpha = 0f;
        } else if (alpha > 1f) {
            alpha = 1f;
        }
        int color = blend(mNormalColor, mSelectedColor, alpha);
        setTextColor(color);
        for (Drawable d : getCompoundDrawables()) {
            if (d != null) {
                d.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        setSelected(alpha >= 0.5f);
        invalidate();
    }

    private static int blend(int from, int to, float t) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * t);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * t);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t);
        return Color.argb(a, r, g, b);
    }
}
