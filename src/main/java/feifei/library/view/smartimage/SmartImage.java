/*
 * Lets an image source produce its Bitmap on demand, given a Context.
 */
package feifei.library.view.smartimage;

import android.content.Context;
import android.graphics.Bitmap;

public interface SmartImage {
    public Bitmap getBitmap(Context context);
}
