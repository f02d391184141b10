/*
 * Adds no behaviour of its own; the constructor forwards to ListViewForScrollView, so every row is
 * measured the same way.
 */
package com.zg.lawyertool.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 课程页左右两栏用的 ListView：高度按全部行计算，放在可滚动的父布局里时每一行都显示。
 */
public class MyListView extends ListViewForScrollView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
