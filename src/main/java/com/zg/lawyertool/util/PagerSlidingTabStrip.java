/*
 * Creates one equal-width text tab per ViewPager page, recolours the tabs when the page changes,
 * and draws an indicator under the current tab in onDraw. setViewPager must run after the pager
 * has its adapter, and again if the page count changes, because tabs are only created there. Until
 * it runs, no indicator is drawn.
 */
package com.zg.lawyertool.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 上方的标签条：每页一个标签（文字取自 adapter.getPageTitle），当前页的标签用选中色、
 * 下面画一条指示线；点标签翻到那一页。占用 ViewPager 的 OnPageChangeListener（r7 只有 set）。
 */
public class PagerSlidingTabStrip extends LinearLayout {

    private final Paint paint = new Paint();
    private ViewPager pager;
    private static final int TEXT_COLOR = Color.parseColor("#666666");
    private int selectedTextColor = Color.parseColor("#07A7E1");

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default; without this the indicator would never appear.
        setWillNotDraw(false);
        // The indicator takes the selected colour only at construction; later setSelectedTextColor
        // calls leave it unchanged.
        paint.setColor(selectedTextColor);
    }

    public void setViewPager(final ViewPager pager) {
        this.pager = pager;
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // This replaces any page-change listener already set on the pager.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        updateTabs();
    }

    public void setIndicatorColor(int indicatorColor) {
        paint.setColor(indicatorColor);
        invalidate();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        // The new colour only shows at the next updateTabs, which runs on the next page change.
        this.selectedTextColor = selectedTextColor;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == pager.getCurrentItem() ? selectedTextColor : TEXT_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = pager == null ? null : getChildAt(pager.getCurrentItem());
        if (tab != null) {
            // This is 3 dp in pixels: at density 2 the indicator is 6 px tall, drawn flush with
            // the strip's bottom edge.
            float height = 3 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), paint);
        }
    }
}
