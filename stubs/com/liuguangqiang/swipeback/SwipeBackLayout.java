// Stand-in for SwipeBack's com.liuguangqiang.swipeback.SwipeBackLayout, written from the app's calls
// (only the nested DragEdge enum is used: the activities pass SwipeBackLayout.DragEdge.LEFT or TOP to setDragEdge).
package com.liuguangqiang.swipeback;

public class SwipeBackLayout {

    public enum DragEdge {
        /**
         * The library's enum also has RIGHT and BOTTOM.
         */
        LEFT, TOP
    }
}
