/*
 * Reads and writes boolean flags in a private preferences file.
 */
package feifei.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 程序自身的配置（如首次启动标记），存在 "config" 这个 SharedPreferences 文件里，与用户数据的 "spLaw" 分开。
 */
public class ConfigUtil {

    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean readBoolean(Context context, String key, boolean def) {
        return sp(context).getBoolean(key, def);
    }

    public static void write(Context context, String key, boolean value) {
        // apply writes to disk in the background, but the in-memory value changes at once, so an
        // immediate readBoolean already sees it.
        sp(context).edit().putBoolean(key, value).apply();
    }
}
