// Stand-in for cardview-v7's android.support.v7.widget.CardView, written from the app's calls (view type,
// setVisibility). A plain FrameLayout: no rounded corners or elevation shadow.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
