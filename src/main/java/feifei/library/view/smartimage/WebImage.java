package feifei.library.view.smartimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A bitmap fetched over HTTP(S) from a URL. getBitmap blocks, so it must run off the main
 * thread. Decoded bitmaps are kept in a small memory cache shared by every WebImage.
 */
public class WebImage implements SmartImage {

    private static final int CONNECT_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 10000;

    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, 16L * 1024 * 1024)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return Math.max(1, value.getByteCount());
                }
            };

    private final String url;

    public WebImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The cached bitmap for url, or null; cheap enough for the main thread.
     */
    public static Bitmap getCached(String url) {
        return url == null ? null : CACHE.get(url);
    }

    public static void removeFromCache(String url) {
        if (url != null) {
            CACHE.remove(url);
        }
    }

    @Override
    public Bitmap getBitmap(Context context) {
        if (url == null || url.length() == 0) {
            return null;
        }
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
            // Bad URL, no network, or not an image: the view keeps what it shows.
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
