/*
 * Static helpers for the app's string checks, Unix-second time formatting, mainland phone
 * validation, reading the server's result code, toasts, screen width and two-decimal rounding,
 * plus one instance method that builds a centred grey placeholder view for empty lists.
 * getEmptyView stores the TextView it creates in an instance field, so getEmptyText returns that
 * view only on the same Tools instance and only after getEmptyView has run; before that it returns
 * null, and each later call replaces the stored view.
 */
package feifei.library.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 常用小工具：判空、时间格式化、手机号校验、提示等（静态方法）；列表空白时的提示视图（实例方法）。
 */
public class Tools {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** getEmptyView 刚建好的提示文字 */
    private TextView emptyText;

    /**
     * null、空串、全是空白或服务器给的 "null" 都算空。
     */
    public static boolean isEmpty(String str) {
        // Trimming happens before the "null" check, so " null " is empty too, but "NULL" is not,
        // because equals is case-sensitive.
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    /**
     * 时间（以及姓名、律所等）字段是否没有值：除 isEmpty 的情况外，"0" 也算空（服务器未设时间时给 0）。
     */
    public static boolean isTimeEmpty(String time) {
        // isEmpty short-circuits first, so time.trim() is never reached with null; " 0 " also
        // counts as empty after trimming.
        return isEmpty(time) || "0".equals(time.trim());
    }

    public static boolean isEditEmpty(EditText editText) {
        return editText == null || isEmpty(editText.getText().toString());
    }

    /**
     * 服务器给的时间是 Unix 秒（字符串），按 pattern 格式化
     */
    public static String formatMysqlTimestamp(String timestamp, String pattern) {
        if (isTimeEmpty(timestamp)) {
            return "";
        }
        // Seconds are multiplied by 1000 for Date's milliseconds, so "1500000000" becomes
        // 1500000000000; a value that is not a whole number throws NumberFormatException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(timestamp.trim()) * 1000L));
    }

    public static boolean checkPhone(String phone) {
        // The input is trimmed first, so " 13800138000 " passes, but a leading +86 does not.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 接口成功：{"result":"200", ...}
     */
    public static boolean isSuccess(JSONObject jsonObject) {
        return jsonObject != null && "200".equals(jsonObject.optString("result"));
    }

    public static void toast(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 在 view 所在界面给出提示；这里用普通的 Toast。
     */
    public static void toast2(Activity activity, View view, String msg) {
        // The activity wins when both are given; with neither, toast receives null and shows
        // nothing.
        Context context = activity != null ? activity : (view != null ? view.getContext() : null);
        toast(context, msg);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 金额保留两位小数（四舍五入）。
     */
    public static float scale(float value) {
        // Float.toString gives the short decimal form, so 2.675f becomes "2.675" and rounds to
        // 2.68, whereas new BigDecimal(2.675f) would hold a value just under it and round to 2.67.
        return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 列表空白时显示的视图：一个铺满的布局，中间一行灰色文字（可点，调用方常用来重试）。
     * 调用方把它加到列表的父布局里再 setEmptyView；文字用 getEmptyText() 取。
     *
     * @param type 目前只有 0：文字提示
     */
    public View getEmptyView(Context context, int type) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        emptyText = new TextView(context);
        // 16 dp converted to pixels, for example 32 px at density 2.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        emptyText.setPadding(pad, pad, pad, pad);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setTextColor(Color.parseColor("#999999"));
        emptyText.setTextSize(15);
        emptyText.setText("暂无数据");
        emptyText.setClickable(true);
        layout.addView(emptyText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * 最近一次 getEmptyView 建好的提示文字。
     */
    public TextView getEmptyText() {
        return emptyText;
    }
}
