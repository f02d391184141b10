package com.zg.lawyertool;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.zg.lawyertool.activity.MainActivity;
import com.zg.lawyertool.base.MyApplication;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LawServer;

/**
 * Runs the app under Robolectric against stubs/server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() {
        LawServer.start();
    }

    /** A new process starts without netroid's queue; the sandbox keeps statics between tests. */
    @After
    public void newProcess() {
        MyApplication.mRequestQueue = null;
    }

    /** Idles the main looper until the replies' effect shows, or fails after 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The view of MainActivity's tab: 0 咨询, 1 律师协作, 2 案源, 3 我的. */
    public static View tab(MainActivity activity, int index) {
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index).getView();
    }

    /** The rows a list shows, without its footer. */
    public static int rows(ListView list) {
        return list.getCount() - list.getFooterViewsCount();
    }
}
