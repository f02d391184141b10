/*
 * Drives LoginActivity through the phone-and-SMS-code flow against the test server, reading the
 * sent code back with LawServer.smsTo. open() builds a new screen and stores it in the field that
 * every helper acts on, so it must run before the other helpers and again after a screen finishes.
 * One register button both registers an unknown number, after first asking for a password, and
 * signs in a known one. The tests check which server action was called, and that its URL used
 * https and did not contain the password.
 */
package com.zg.lawyertool.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zg.lawyertool.AppTest;
import com.zg.lawyertool.R;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.LawServer;

/**
 * J2: signing in or registering by phone and SMS code.
 */
public class LoginActivityTest extends AppTest {

    /**
     * Replaced on each open(). Helpers act on whichever screen was opened last.
     */
    private LoginActivity activity;

    private ActivityController<LoginActivity> open() {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = screen.get();
        return screen;
    }

    private String sendCode(String phone) {
        type(activity, R.id.phone, phone);
        tap(activity, R.id.re_verification);
        // The success toast is required before the code is read back, so a failed send fails here
        // rather than later.
        toast("验证码发送成功");
        return LawServer.smsTo(phone);
    }

    /** The action's last request went over https, with the password out of its URL. */
    private static void sentSafely(String action) {
        String sent = LawServer.lastRequest(action);
        assertTrue(sent, sent.startsWith("https://") && !sent.contains("password"));
    }

    /**
     * An empty result means no one is signed in.
     */
    private String userId() {
        return SharedPreferencesUtil.readString(activity, "userId", "");
    }

    @Test
    public void newPhoneRegistersAndKnownPhoneLogsIn() {
        open();
        // "139" plus the first 8 digits of nanoTime gives an 11-digit number that is unlikely to
        // be registered already, so the register branch is taken.
        String phone = "139" + String.valueOf(System.nanoTime()).substring(0, 8);
        type(activity, R.id.verification, sendCode(phone));
        tap(activity, R.id.register);
        toast("请输入注册密码");
        // With a valid code but no password, the first tap only reveals the password field.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pwdlay).getVisibility());
        type(activity, R.id.pwd, "secret1");
        tap(activity, R.id.register);
        idleUntil(() -> activity.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(userId().isEmpty());
        sentSafely("register");
        sentSafely("sendcode");

        // Clearing the stored session lets the next screen sign in from scratch with the seeded
        // number.
        SharedPreferencesUtil.clearShopInfo(activity);
        open();
        type(activity, R.id.verification, sendCode("13800000000"));
        tap(activity, R.id.register);
        idleUntil(() -> activity.isFinishing());
        // 13800000000 signs in as user id 1.
        assertEquals("1", userId());
        sentSafely("login");
    }

    @Test
    public void countdownGoesOnWhileTheUserReadsTheSms() {
        ActivityController<LoginActivity> screen = open();
        sendCode("13800000000");
        screen.pause();
        // The screen stays paused for 61 seconds of looper time. After resume, the button must
        // show its label again and be clickable, which shows the countdown kept running in the
        // background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        screen.resume();
        assertEquals("获取验证码", text(activity, R.id.re_verification));
        assertTrue(activity.findViewById(R.id.re_verification).isClickable());
    }

    @Test
    public void badPhoneAndMissingOrWrongCodeAreRefused() {
        open();
        type(activity, R.id.phone, "1380000");
        tap(activity, R.id.re_verification);
        // A 7-digit number is rejected before any code is sent.
        assertEquals("手机格式错误，请重试", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.phone, "13800000000");
        tap(activity, R.id.register);
        // The checks run in order: first an empty code is refused, then a code typed before any
        // was requested.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.verification, "123456");
        tap(activity, R.id.register);
        assertEquals("亲,请先获取验证码哦", ShadowToast.getTextOfLatestToast());

        String code = sendCode("13800000000");
        // Only the last digit is changed: 0 becomes 1 and any other digit becomes 0. For example,
        // 482915 becomes 482910, which keeps the length but is surely wrong.
        type(activity, R.id.verification, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        tap(activity, R.id.register);
        assertEquals("亲,请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A wrong code must leave the screen open and store no user id.
        assertTrue(userId().isEmpty());
    }
}
