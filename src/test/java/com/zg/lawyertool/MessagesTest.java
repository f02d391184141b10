/*
 * Drives the 我的 tab's messages, feedback, share, about and VIP screens through Robolectric against
 * the test server. Each test builds its own MainActivity with VideoTest.my and reaches a screen
 * with VideoTest.tapMy, then takes the started screen with next. The messages helper is shared by
 * two tests: it returns once the list has at least one row, and callers then wait for the exact
 * count they expect. Tests that need a fresh account call newLawyer first. The VIP test later
 * signs in as user 1 and rebuilds the screen from the same launch intent, so both accounts see the
 * same extras.
 */
package com.zg.lawyertool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zg.lawyertool.activity.AboutActivity;
import com.zg.lawyertool.activity.ApayActivity;
import com.zg.lawyertool.activity.CheckOneActivity;
import com.zg.lawyertool.activity.FeedBackActivity;
import com.zg.lawyertool.activity.GoodActivity;
import com.zg.lawyertool.activity.MainActivity;
import com.zg.lawyertool.activity.NewsActivity;
import com.zg.lawyertool.activity.SvipActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * From 我的: J22 messages, J23 feedback, J24 sharing, J25 about; J26 VIP from the course list.
 */
public class MessagesTest extends AppTest {

    /** 我的 → the messages button of its action bar. */
    private static ListView messages() {
        MainActivity main = VideoTest.my();
        VideoTest.tapMy(main, R.id.actionbar_right2);
        ListView list = (ListView) next(main, NewsActivity.class).findViewById(R.id.list);
        // Rows arrive asynchronously, so the helper waits for the first one. Returning earlier
        // would leave callers asserting on an empty list.
        idleUntil(() -> rows(list) > 0);
        return list;
    }

    @Test
    public void messagesShowTheWelcomeOfANewRegistration() {
        newLawyer();
        ListView list = messages();
        // A freshly registered account holds exactly one message, the system welcome. A second row
        // here would mean state from another account leaked in.
        assertEquals(1, rows(list));
        assertEquals("系统消息", shown(list, 0, R.id.name));
        assertTrue(shown(list, 0, R.id.consu).startsWith("欢迎注册云端助手"));
        // For the third field only presence is checked, not its value.
        assertFalse(shown(list, 0, R.id.address).isEmpty());
    }

    @Test
    public void feedbackIsStoredAndAnEmptyOneRefused() {
        newLawyer();
        MainActivity main = VideoTest.my();
        VideoTest.tapMy(main, R.id.myclent);
        FeedBackActivity feedback = next(main, FeedBackActivity.class);
        // Submitting with nothing typed must show the prompt toast and leave the screen open so
        // the user can still type.
        tap(feedback, R.id.feedback_submit);
        toast("请输入您的意见或建议");
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.feedback_content, "希望增加案源筛选");
        tap(feedback, R.id.feedback_submit);
        toast("提交成功，感谢您的反馈");
        assertTrue(feedback.isFinishing());

        // the server kept it: it thanks the lawyer in the messages
        ListView list = messages();
        // messages() returns as soon as one row exists, but the thank-you is a second row. Waiting
        // for exactly two (welcome plus reply) stops the loop from reading the list too early.
        idleUntil(() -> rows(list) == 2);
        boolean thanked = false;
        // Each row's match is ORed into the flag, so the test does not depend on the order the
        // server returns the two messages in.
        for (int i = 0; i < rows(list); i++) {
            thanked |= "感谢您的反馈，我们会尽快处理。".equals(shown(list, i, R.id.consu));
        }
        assertTrue(thanked);
    }

    @Test
    public void shareHandsTheChooserTheTextAndAWorkingLink() throws Exception {
        MainActivity main = VideoTest.my();
        VideoTest.tapMy(main, R.id.myassist);
        // getNextStartedActivity consumes the started intent. The chooser wraps the real
        // ACTION_SEND intent in EXTRA_INTENT, which is unpacked next.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("云端助手", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        String link = "http://www.lawyer-site.example/index.php?m=content&c=index&a=share";
        // The text is the welcome phrase, one space, then the share link, so the whole string is
        // compared exactly.
        assertEquals("欢迎注册云端助手 " + link, text);
        // Opens the link over the network. The test fails if the page cannot be reached or lacks
        // the expected title.
        try (InputStream in = new URL(link).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>云端助手</title>"));
        }
    }

    @Test
    public void aboutShowsTheVersion() {
        MainActivity main = VideoTest.my();
        VideoTest.tapMy(main, R.id.myvideo);
        AboutActivity about = next(main, AboutActivity.class);
        assertEquals("V.1.0", text(about, R.id.banben));
        assertEquals(View.GONE, about.findViewById(R.id.register).getVisibility());
    }

    @Test
    public void vipOffersCertificationFirstThenOrdersAtThePrice() throws Exception {
        // The catalogue helper calls newLawyer, so the VIP screen is first seen by an uncertified
        // account.
        GoodActivity good = VideoTest.catalogue(); // a new, uncertified lawyer
        tap(good, R.id.textView5);
        // peek leaves the intent queued, so next can still consume it. The copy is reused below to
        // build fresh SvipActivity instances with identical extras.
        Intent open = shadowOf(good).peekNextStartedActivity();
        SvipActivity svip = next(good, SvipActivity.class);
        // The validity line appears only once the VIP info has loaded, so the price and the
        // register tap are read after it arrives.
        idleUntil(() -> text(svip, R.id.balance).startsWith("有效期至"));
        assertEquals("2999/年", text(svip, R.id.jiage));
        tap(svip, R.id.register);
        confirm("您还未提交认证资料，是否前往认证?");
        Intent certify = shadowOf(svip).getNextStartedActivity();
        // An uncertified account is sent to CheckOneActivity with type vip instead of getting an
        // order.
        assertEquals(CheckOneActivity.class.getName(), certify.getComponent().getClassName());
        assertEquals("vip", certify.getStringExtra("type"));

        // a certified lawyer on the same screen gets a VIP order to pay; a tap before its info has come is refused
        signIn("1");
        // create() alone stops before start and resume, so this instance has no loaded info yet.
        // Calling register() directly must show the network error toast rather than start an
        // order.
        Robolectric.buildActivity(SvipActivity.class, open).create().get().register();
        assertEquals("网络开小差了", ShadowToast.getTextOfLatestToast());
        // setup() runs the full lifecycle, so this instance loads its info the way a normal launch
        // does.
        SvipActivity certified = Robolectric.buildActivity(SvipActivity.class, open).setup().get();
        idleUntil(() -> text(certified, R.id.balance).startsWith("有效期至"));
        tap(certified, R.id.register);
        confirm("确定购买vip资格吗?");
        // The order comes from a server response, so the payment screen's intent appears only
        // after it returns.
        idleUntil(() -> shadowOf(certified).peekNextStartedActivity() != null);
        Intent order = shadowOf(certified).peekNextStartedActivity();
        assertEquals("vip", order.getStringExtra("type"));
        // The pattern 0? matches only an empty id or the single digit 0, so both are rejected as
        // order ids.
        assertFalse(order.getStringExtra("orderid").matches("0?"));
        ApayActivity pay = next(certified, ApayActivity.class);
        assertEquals("VIP购买", text(pay, R.id.leixing));
        // The 2999 price shown on the VIP screen must carry into both the amount and the payable
        // fields.
        assertEquals("￥2999", text(pay, R.id.qian));
        assertEquals("￥2999", text(pay, R.id.zhifu));
    }
}
