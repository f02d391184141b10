/*
 * Static helpers that set activity transitions or start short view animations. fadeIn builds the
 * slide-plus-fade shared by three of them.
 */
package feifei.library.util;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;

/**
 * 界面切换和控件的小动画
 */
public class AnimUtil {

    /**
     * startActivity 之后调用：新界面淡入
     */
    public static void animTo(Activity activity) {
        // This only affects the transition just started, so it must follow startActivity or finish
        // directly.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * finish 之后调用：返回时从左滑入
     */
    public static void animBack(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * 输入有误时左右抖动几下
     */
    public static void animShakeText(View view) {
        TranslateAnimation shake = new TranslateAnimation(0, 10 * view.getResources().getDisplayMetrics().density, 0, 0);
        shake.setDuration(500);
        // Four sine cycles swing the view up to 10 dp each way and end it back at 0; at density 2
        // that is ±20 px.
        shake.setInterpolator(new CycleInterpolator(4));
        view.startAnimation(shake);
    }

    /**
     * 从下往上淡入
     */
    public static void animDownToUp(View view) {
        view.startAnimation(fadeIn(0f, 1f, 500));
    }

    /**
     * 从上方落下
     */
    public static void animFallDown(View view) {
        // A y of -1 starts the view one full height of its own above its place.
        view.startAnimation(fadeIn(0f, -1f, 600));
    }

    /**
     * 列表的行依次从右侧淡入
     */
    public static void animListShow2(ListView listView) {
        // Each row starts half its width to the right. A delay of 0.2 times 300 ms starts each row
        // 60 ms after the one before, once the list next lays out.
        listView.setLayoutAnimation(new LayoutAnimationController(fadeIn(0.5f, 0f, 300), 0.2f));
    }

    /**
     * 从自身大小的 (x, y) 倍处移回原位并淡入
     */
    private static Animation fadeIn(float x, float y, long duration) {
        // true makes both parts share one interpolator, and the set's duration applies to both.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, x, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, y, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.setDuration(duration);
        return set;
    }
}
