package com.zg.lawyertool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.andexert.library.RippleView;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zg.lawyertool.activity.MainActivity;
import com.zg.lawyertool.base.MyApplication;
import com.zg.lawyertool.util.SharedPreferencesUtil;
import com.zg.lawyertool.wxapi.WXPayEntryActivity;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LawServer;

/**
 * Runs the app under Robolectric against stubs/server on this machine.
 */
@RunWith(AppTest.Runner.class)
public abstract class AppTest {

    /** Robolectric's runner, with httpclient's classes from httpclient: android-all holds a few older ones of theirs (https needs them). */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            // Classes under org.apache.http. load from the test classpath rather than from
            // android-all.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("org.apache.http.").build();
        }
    }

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
        // Each round advances the looper's clock by 20 ms, then really sleeps 20 ms so other
        // threads can deliver replies.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle runs whatever the final reply posted before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The view of MainActivity's tab: 0 咨询, 1 律师协作, 2 案源, 3 我的. */
    public static View tab(MainActivity activity, int index) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>"; a page not
        // created yet gives null, and getView() then throws.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index).getView();
    }

    /** The rows a list shows, without its footer. */
    public static int rows(ListView list) {
        // A list holding only its footer gives 0.
        return list.getCount() - list.getFooterViewsCount();
    }

    /** Signs in as this user, as base.LoginActivity leaves it. */
    public static void signIn(String userId) {
        SharedPreferencesUtil.saveShopInfo(RuntimeEnvironment.getApplication(), userId);
    }

    /** What the server answers to an action, for setting up a test and reading its state back. */
    public static JSONObject api(String action, String... params) {
        StringBuilder url = new StringBuilder("http://m.lawsite.example/index.php?m=fnmobile&c=api&a=" + action);
        try {
            // Parameters come as name, value pairs; values are URL-encoded as UTF-8, names are
            // not. An odd count throws, reported as a RuntimeException.
            for (int i = 0; i < params.length; i += 2) {
                url.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            try (InputStream in = new URL(url.toString()).openStream()) {
                // The whole reply is read and parsed as one JSON object.
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A new lawyer (uncertified, no money), registered on the server with a fresh phone, and signed in. */
    public static String newLawyer() {
        // "137" plus eight random digits, e.g. 13700042317: eleven digits of the form
        // Tools.checkPhone accepts.
        String phone = String.format("137%08d", ThreadLocalRandom.current().nextInt(100000000));
        String id = api("register", "mobile", phone, "password", "secret1").getJSONObject("reason").getString("userid");
        signIn(id);
        return id;
    }

    /** The screen the activity started last (once it has started one), built from its Intent as the host would. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Peeks first so waiting does not use up the Intent; getNextStartedActivity then takes it.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built with that Intent so its extras reach the new screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps a view, then lets ButterKnife take the next click. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Idles until this toast shows. */
    public static void toast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Once the app has sent WeChat its pay request, WeChat says it is paid (only a test may) and its entry screen opens. */
    public static void weChatPays(Activity payer) {
        boolean[] sent = new boolean[1];
        idleUntil(() -> {
            try {
                // Once reportPayResult returns non-null the flag stays set, and it is not called
                // again.
                sent[0] = sent[0] || WXAPIFactory.reportPayResult(0) != null;
            } catch (IllegalStateException notSentYet) {
                // the prepay reply has not come yet
            }
            return sent[0];
        });
        next(payer, WXPayEntryActivity.class);
    }

    /** Confirms the prompt (BlurDialogFragment) once it shows and says this ("": whatever it says). */
    public static void confirm(String content) {
        idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.prompt_content) != null
                    && ((TextView) dialog.findViewById(R.id.prompt_content)).getText().toString().startsWith(content);
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.prompt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A row of 我的 (a RippleView) acts when its ripple ends: runs what it does then, its own listener. */
    public static void ripple(MainActivity main, int row) throws Exception {
        // Reads the library's private field by its name; renaming it there breaks this helper.
        Field listener = RippleView.class.getDeclaredField("onCompletionListener");
        listener.setAccessible(true);
        RippleView view = (RippleView) tab(main, 3).findViewById(row);
        ((RippleView.OnRippleCompleteListener) listener.get(view)).onComplete(view);
    }

    /** What row i of the list shows in its view with this id. */
    public static String shown(ListView list, int i, int id) {
        // Builds a fresh row from the adapter's data for position i, so it works for rows scrolled
        // out of view.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    /** Taps row i of the list. */
    public static void tapRow(ListView list, int i) {
        // A fresh row view is passed; the listener gets position i and that row's id.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
