package feifei.library.view.smartimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * ImageView that loads its picture from a URL (setImageUrl) over HTTP(S) on a background
 * thread and sets the bitmap on the main thread. Decoded bitmaps are kept in a small memory
 * cache shared by every view. In a list a recycled view may get a new URL before the old one
 * has arrived; only the latest request is shown.
 */
public class SmartImageView extends ImageView {

    private static final int CONNECT_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 10000;

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3, new ThreadFactory() {
        private int count;

        @Override
        public synchronized Thread newThread(Runnable r) {
            Thread t = new Thread(r, "SmartImageView-" + (++count));
            t.setDaemon(true);
            return t;
        }
    });

    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, 16L * 1024 * 1024)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return Math.max(1, value.getByteCount());
                }
            };

    /** bumped on every request; a finished load whose number is no longer current is dropped */
    private int requestId;

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads url in the background. null or "" only cancels a pending load; the view keeps what it
     * shows (its layout src, for example).
     */
    public void setImageUrl(final String url) {
        final int id = ++requestId;
        if (url == null || url.trim().length() == 0) {
            return;
        }
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            super.setImageBitmap(cached);
            return;
        }
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(url);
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

    /**
     * Blocking fetch and decode; null on a bad URL, no network, or not an image.
     */
    private static Bitmap load(String url) {
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            return cached;
        }
        HttpURLConnection conn = null;
        InputStream in = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setInstanceFollowRedirects(true);
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            in = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                CACHE.put(url, bitmap);
            }
            return bitmap;
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
