/*
 * Clips SmartImageView's drawing to a circle centred in the padded content area; a 200 by 100 px
 * content area gives a radius of 50 around its centre.
 */
package feifei.library.view.smartimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * SmartImageView drawn inside a circle (for avatars): the picture is clipped to the largest
 * circle that fits the view's content area.
 */
public class RoundSmartImageView extends SmartImageView {

    private final Path clipPath = new Path();

    public RoundSmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout the size is zero, so the image is drawn unclipped.
        if (w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        float radius = Math.min(w, h) / 2f;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // Saving and restoring limits the clip to this view's own drawing on the shared canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
