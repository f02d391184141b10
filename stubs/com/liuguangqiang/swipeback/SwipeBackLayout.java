// Stand-in for SwipeBack's com.liuguangqiang.swipeback.SwipeBackLayout, written from the app's calls
// (SwipeBackLayout.DragEdge.TOP passed to the base activity's setDragEdge; setSwipeFalse disables it).
// A plain FrameLayout that only holds the drag edge and an enabled flag: no swipe gesture is handled.
package com.liuguangqiang.swipeback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public enum DragEdge {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private DragEdge dragEdge = DragEdge.TOP;
    private boolean enableSwipe = true;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDragEdge(DragEdge dragEdge) {
        this.dragEdge = dragEdge;
    }

    public DragEdge getDragEdge() {
        return dragEdge;
    }

    public void setEnableSwipe(boolean enableSwipe) {
        this.enableSwipe = enableSwipe;
    }

    public boolean isEnableSwipe() {
        return enableSwipe;
    }
}
