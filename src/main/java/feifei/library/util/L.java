/*
 * Wraps Log.i behind a static switch and logs under a fixed tag unless another tag is given.
 */
package feifei.library.util;

import android.util.Log;

/**
 * 日志开关。DEBUG 为 false 时什么也不打印；MyApplication 启动时用 setDEBUG 设定。
 */
public class L {

    private static final String TAG = "lawyertool";

    private static boolean DEBUG = true;

    public static void setDEBUG(boolean debug) {
        DEBUG = debug;
    }

    public static void l(Object msg) {
        if (DEBUG) {
            // String.valueOf turns a null message into the text null instead of failing.
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void l(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag == null ? TAG : tag, String.valueOf(msg));
        }
    }
}
