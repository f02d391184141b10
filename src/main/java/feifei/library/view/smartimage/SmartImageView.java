/*
 * Downloads a picture from a URL on a shared pool of three threads and hands the decoded bitmap to
 * the main thread with post. A per-view counter, raised by every setImageUrl and setImageBitmap
 * call, lets only the newest request's bitmap show, so a reused list row does not show an older
 * download that finishes late.
 */
package feifei.library.view.smartimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 从网址加载图片的ImageView：后台线程下载，主线程显示；列表复用时只显示最新一次请求的图
 */
public class SmartImageView extends ImageView {

    private static final ExecutorService loader = Executors.newFixedThreadPool(3);

    private int request;

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(final String url) {
        // The counter is raised before the empty check, so an empty URL still cancels a pending
        // download.
        final int id = ++request;
        if (url == null || url.length() == 0) {
            return;
        }
        loader.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (id == request && bitmap != null) {
                                // Calling super skips this class's override, which would raise the
                                // counter again.
                                SmartImageView.super.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        request++;
        super.setImageBitmap(bm);
    }
}
