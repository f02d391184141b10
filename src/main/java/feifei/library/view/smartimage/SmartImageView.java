package feifei.library.view.smartimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * ImageView that loads its picture from a SmartImage (a URL through setImageUrl) on a background
 * thread and sets the bitmap on the main thread. In a list a recycled view may get a new URL
 * before the old one has arrived; only the latest request is shown.
 */
public class SmartImageView extends ImageView {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3, new ThreadFactory() {
        private int count;

        @Override
        public synchronized Thread newThread(Runnable r) {
            Thread t = new Thread(r, "SmartImageView-" + (++count));
            t.setDaemon(true);
            return t;
        }
    });

    /** bumped on every request; a finished load whose number is no longer current is dropped */
    private int requestId;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Loads url in the background. null or "" only cancels a pending load; the view keeps what it
     * shows (its layout src, for example).
     */
    public void setImageUrl(String url) {
        if (url == null || url.trim().length() == 0) {
            requestId++;
            return;
        }
        Bitmap cached = WebImage.getCached(url);
        if (cached != null) {
            requestId++;
            super.setImageBitmap(cached);
            return;
        }
        setImage(new WebImage(url));
    }

    /**
     * Loads any SmartImage (a WebImage, a VideoImage, ...) in the background.
     */
    public void setImage(final SmartImage image) {
        final int id = ++requestId;
        if (image == null) {
            return;
        }
        final Context context = getContext().getApplicationContext() != null
                ? getContext().getApplicationContext() : getContext();
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = image.getBitmap(context);
                if (bitmap == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (id == requestId) {
                            SmartImageView.super.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * A bitmap set by the caller wins over a load still under way.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        requestId++;
        super.setImageBitmap(bm);
    }
}
