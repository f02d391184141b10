/*
 * Robolectric tests of the assist flows: filtering the list by the lawyer's city, publishing with
 * the reward checks, bidding with a WeChat-paid deposit, completing, rating both ways and
 * complaining, plus AssistResultActivity, EvaluateActivity and ASzActivity opened directly.
 * Helpers build server state through api and LawServer.reportPayment, so each test drives only the
 * screens it checks. Each demand includes System.nanoTime, so a test finds its own assist among
 * the rows other tests leave on the shared server. signIn chooses the user id the app reads, and
 * every screen is built from the Intent the previous one started.
 */
package com.zg.lawyertool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.andexert.library.RippleView;
import com.zg.lawyertool.activity.AboutActivity;
import com.zg.lawyertool.activity.AddAssistActivity;
import com.zg.lawyertool.activity.ApayActivity;
import com.zg.lawyertool.activity.ApayOkActivity;
import com.zg.lawyertool.activity.ASzActivity;
import com.zg.lawyertool.activity.AssistResultActivity;
import com.zg.lawyertool.activity.AssistResultActivitytoo;
import com.zg.lawyertool.activity.ComplainActivity;
import com.zg.lawyertool.activity.EvaluateActivity;
import com.zg.lawyertool.activity.EvaluationActivity;
import com.zg.lawyertool.activity.FeedBackActivity;
import com.zg.lawyertool.activity.MainActivity;
import com.zg.lawyertool.activity.MyAssistActivity;
import com.zg.lawyertool.base.LoginActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import mvp.model.Assist;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LawServer;

/**
 * J9 to J12: assists (律师协作), and the other versions AssistResultActivity, EvaluateActivity, ASzActivity (J30).
 */
public class AssistTest extends AppTest {

    /** An assist in 石家庄 that this lawyer published and paid for by WeChat (as J10 and J17 leave it); its coopid. */
    private static String publish(String userId, String demand) throws Exception {
        return publish(userId, demand, "调查取证");
    }

    private static String publish(String userId, String demand, String type) throws Exception {
        // Creates the assist directly through the server, in 石家庄市 长安区 with a reward of 50; the
        // reply carries only the payment's orderid.
        String order = api("newassist", "province", "130000", "pname", "河北省", "city", "130100", "cname", "石家庄市",
                "district", "130102", "dname", "长安区", "cooptype", "1", "cooptypename", type, "coopcharge", "50",
                "demand", demand, "userid", userId).getString("orderid");
        // Payment is reported before the lookup, leaving the assist as a WeChat payment would.
        assertTrue(LawServer.reportPayment(order));
        // The coopid is found by matching the demand, which System.nanoTime makes unique per call;
        // only the first 100 of the publisher's assists are searched, and a miss ends in
        // AssertionError.
        for (Object row : api("mylaunchassist", "userid", userId, "pageno", "1", "pagesize", "100").getJSONArray("reason")) {
            if (demand.equals(((JSONObject) row).getString("demand"))) {
                return ((JSONObject) row).getString("coopid");
            }
        }
        throw new AssertionError("not published: " + demand);
    }

    /** This lawyer took the assist: a bid and its deposit paid by WeChat. */
    private static void take(String userId, String coopid) {
        // The bid's reply gives the deposit's orderid; reportPayment must return true or the test
        // fails here.
        assertTrue(LawServer.reportPayment(api("assistbidding", "userid", userId, "coopid", coopid).getString("orderid")));
    }

    /**
     * Returns -1 while the list has not yet loaded the assist, which open uses as its wait
     * condition.
     */
    private static int position(ListView list, String coopid) {
        for (int i = 0; i < rows(list); i++) {
            if (coopid.equals(((Assist) list.getItemAtPosition(i)).getCoopid())) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the assist's row in a list of the host's screen; the detail it opens. */
    private static ActivityController<AssistResultActivitytoo> open(Activity host, ListView list, String coopid) {
        idleUntil(() -> position(list, coopid) >= 0);
        // The position is looked up again, since the value computed inside the wait condition is
        // not kept.
        tapRow(list, position(list, coopid));
        // getNextStartedActivity removes the intent it returns, so a later call sees only a screen
        // started after this one.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AssistResultActivitytoo.class.getName(), intent.getComponent().getClassName());
        // The controller is returned so callers can pause and resume the detail to make it reload.
        return Robolectric.buildActivity(AssistResultActivitytoo.class, intent).setup();
    }

    /** 我的 → 我的协作: a RippleView row, which acts when its ripple completes (the listener the ripple calls). */
    private static MyAssistActivity myAssists(String userId) throws Exception {
        signIn(userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ripple(main, R.id.layout_review);
        return next(main, MyAssistActivity.class);
    }

    /** 立即评价 on the detail, then EvaluationActivity's score and words. */
    private static void rate(AssistResultActivitytoo detail, int score, String words) {
        tap(detail, R.id.submit);
        EvaluationActivity evaluation = next(detail, EvaluationActivity.class);
        // score is a view id such as R.id.ping_5; clicking it picks that rating.
        evaluation.findViewById(score).performClick();
        type(evaluation, R.id.et_content, words);
        tap(evaluation, R.id.sav);
        // The empty prefix accepts any prompt text.
        confirm("");
        // The toast is read only after the screen finishes, once the reply has been handled.
        idleUntil(evaluation::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void localToggleShowsOnlyTheLawyersCityThenAllAgain() {
        // 陈晓燕 works in 广州, where an assist is open
        signIn("4");
        // User 4 is signed in before the activity is built, so the list and the toggle use that
        // lawyer's city.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView assists = (ListView) tab(activity, 1).findViewById(R.id.list);
        TextView toggle = (TextView) tab(activity, 1).findViewById(R.id.activtext);
        idleUntil(() -> rows(assists) > 0);
        // Before the toggle, the full list includes rows outside 广州.
        assertTrue(elsewhere(assists));

        toggle.performClick();
        // rows > 0 is needed too: an empty list also has no row outside 广州, so without it the wait
        // could end before the local list arrives.
        idleUntil(() -> rows(assists) > 0 && !elsewhere(assists));
        assertEquals("查看全部", toggle.getText().toString());

        toggle.performClick();
        // Toggling back reloads all regions, and the label reverts.
        idleUntil(() -> elsewhere(assists));
        assertEquals("查看本地", toggle.getText().toString());
    }

    /** Whether the list shows an assist outside 广州. */
    private static boolean elsewhere(ListView list) {
        // Reads each row's R.id.data text, shaped city-district such as "唐山市-路南区", by building the
        // row view from the adapter; an empty list gives false.
        for (int i = 0; i < rows(list); i++) {
            if (!shown(list, i, R.id.data).startsWith("广州市-")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void publishAssistRefusesARewardUnder50AndGoesToPayment() {
        signIn("3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The add button opens a popup menu, which is read back as the application's latest popup
        // window.
        tap(main, R.id.add_layout);
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.more_assist).performClick();
        AddAssistActivity add = next(main, AddAssistActivity.class);
        GridView types = (GridView) add.findViewById(R.id.grid);
        // Waits until the default region 北京市 shows and the type grid has its adapter, because both
        // fill in only after idling.
        idleUntil(() -> "北京市".equals(text(add, R.id.textView7)) && types.getAdapter() != null);

        tap(add, R.id.id_layout);
        for (int item : new int[] {1, 1, 0}) { // 河北省, 唐山市, 路南区
            // Each pick opens the next level's dialog, so the latest dialog is read again each
            // time and the looper is idled before the next pick.
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("唐山市", text(add, R.id.textView7));
        // Clicking the row view built from the adapter selects the first type.
        types.getAdapter().getView(0, null, types).performClick(); // 调查取证
        String demand = "唐山调取银行流水" + System.nanoTime();
        type(add, R.id.et_content, demand);
        // A lone "." is refused with the missing-amount toast, 49 with the minimum toast, and 50
        // passes on to the confirmation prompt.
        type(add, R.id.jin, ".");
        tap(add, R.id.button2);
        toast("请输入协助赏金");
        type(add, R.id.jin, "49");
        tap(add, R.id.button2);
        toast("协助赏金最低金额50元");

        type(add, R.id.jin, "50");
        tap(add, R.id.button2);
        confirm("");
        // Confirming the prompt starts ApayActivity with the new order's id as its "orderid"
        // extra.
        ApayActivity pay = next(add, ApayActivity.class);
        assertEquals("新建协助", text(pay, R.id.leixing));
        assertEquals("￥50", text(pay, R.id.qian));

        // the server holds it: paid for, it is listed with what was typed
        assertTrue(LawServer.reportPayment(pay.getIntent().getStringExtra("orderid")));
        // A fresh MainActivity loads the list again, now including the paid assist.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView assists = (ListView) tab(again, 1).findViewById(R.id.list);
        idleUntil(() -> rows(assists) > 0);
        int row = -1;
        // The loop keeps the last matching row; the demand is unique, so at most one row matches.
        for (int i = 0; i < rows(assists); i++) {
            if (demand.equals(shown(assists, i, R.id.consu))) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        assertEquals("唐山市-路南区", shown(assists, row, R.id.data));
        assertEquals("50", shown(assists, row, R.id.qian));
        // The four-character type is shown on two lines of two, with a space on each side, whereas
        // the two-character test below expects " 其他 " on one line.
        assertEquals(" 调查\n 取证 ", shown(assists, row, R.id.name));
    }

    @Test
    public void aTwoCharacterTypeShowsInTheListAndTheDetail() throws Exception {
        // Published and paid as user 2, then viewed by user 3, who has not bid.
        String coopid = publish("2", "石家庄其他" + System.nanoTime(), "其他");
        signIn("3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView assists = (ListView) tab(main, 1).findViewById(R.id.list);
        AssistResultActivitytoo detail = open(main, assists, coopid).get();
        assertEquals(" 其他 ", shown(assists, position(assists, coopid), R.id.name));
        // The detail fills its state after idling; 招标中 marks it as open for bids.
        idleUntil(() -> "招标中".equals(text(detail, R.id.xiang2)));
        assertEquals(" 其他 ", text(detail, R.id.lei));
        assertEquals("保证金￥10.00", text(detail, R.id.textView11));
    }

    /** J11, and J12's lists: the publisher and the taker come back to the assist through 我的协作. */
    @Test
    public void bidPayCompleteBothRateAndComplain() throws Exception {
        String rated = publish("2", "石家庄调查取证" + System.nanoTime());
        // The second assist is taken by user 3 at once and stays running, for the complaint at the
        // end.
        String complained = publish("2", "石家庄会见" + System.nanoTime());
        take("3", complained);

        // 王磊 bids from the 律师协作 list and pays the deposit by WeChat
        signIn("3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<AssistResultActivitytoo> listed = open(main, (ListView) tab(main, 1).findViewById(R.id.list), rated);
        AssistResultActivitytoo detail = listed.get();
        idleUntil(() -> "招标中".equals(text(detail, R.id.xiang2)));
        assertEquals("保证金￥10.00", text(detail, R.id.textView11));
        tap(detail, R.id.submit);
        // Submitting without the agreement box checked only shows this toast; after the checkbox
        // click the bid prompt appears.
        toast("请先勾选业务协议");
        detail.findViewById(R.id.istuijian).performClick();
        tap(detail, R.id.submit);
        confirm("");
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The controller is built by hand instead of through next, because the test later pauses
        // and resumes it as if returning from WeChat.
        ActivityController<ApayActivity> pay = Robolectric.buildActivity(ApayActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        assertEquals("协助抢标", text(pay.get(), R.id.leixing));
        assertEquals("￥10.00", text(pay.get(), R.id.qian));
        // Waits for the wallet balance to load before choosing it.
        idleUntil(() -> "0.00".equals(text(pay.get(), R.id.yueqian)));
        tap(pay.get(), R.id.yue); // the wallet is empty: WeChat pays it all
        pay.get().findViewById(R.id.istuijian).performClick();
        tap(pay.get(), R.id.pay);
        confirm("");
        // The order is reported paid on the server before the simulated WeChat reply.
        assertTrue(LawServer.reportPayment(pay.get().getIntent().getStringExtra("orderid")));
        weChatPays(pay.get());
        pay.pause().resume(); // back from WeChat
        ApayOkActivity ok = next(pay.get(), ApayOkActivity.class);
        assertEquals("支付成功", text(ok, R.id.textView5));
        // A successful payment also finishes the bid detail.
        assertTrue(detail.isFinishing());
        assertEquals("回到协作", text(ok, R.id.register));
        tap(ok, R.id.register);
        // 回到协作 opens a fresh detail of the same assist, now 进行中 and showing the publisher's
        // contact.
        AssistResultActivitytoo taken = next(ok, AssistResultActivitytoo.class);
        idleUntil(() -> "进行中".equals(text(taken, R.id.xiang2)));
        assertEquals("姓名：李静", text(taken, R.id.username));
        assertEquals("电话：13900000002", text(taken, R.id.tel));

        // 李静 completes it from 发起 and rates 王磊
        MyAssistActivity mine = myAssists("2");
        // The 发起 tab lists the assists this user published.
        tap(mine, R.id.radio_faqi);
        ActivityController<AssistResultActivitytoo> published = open(mine, (ListView) mine.findViewById(R.id.list), rated);
        AssistResultActivitytoo finishing = published.get();
        idleUntil(() -> "进行中".equals(text(finishing, R.id.xiang2)));
        assertEquals("姓名：王磊", text(finishing, R.id.username));
        // The agreement box must be checked again; for the publisher of a running assist the
        // button reads 完成.
        finishing.findViewById(R.id.istuijian).performClick();
        assertEquals("完成", text(finishing, R.id.submit));
        tap(finishing, R.id.submit);
        confirm("");
        toast("成功");
        // After completing, the same button turns into 立即评价.
        assertEquals("立即评价", text(finishing, R.id.submit));
        rate(finishing, R.id.ping_5, "配合默契，取证及时");
        // Pause and resume make the detail reload; once this side has rated, its bottom panel is
        // hidden.
        published.pause().resume();
        idleUntil(() -> finishing.findViewById(R.id.bottom_panel).getVisibility() == View.GONE);
        assertEquals("已完成", text(finishing, R.id.xiang2));

        // 王磊 rates 李静 from 承接, then complains about the other assist, still running
        MyAssistActivity taker = myAssists("3");
        ListView takenList = (ListView) taker.findViewById(R.id.list);
        ActivityController<AssistResultActivitytoo> done = open(taker, takenList, rated);
        idleUntil(() -> "已完成".equals(text(done.get(), R.id.xiang2)));
        // The taker has not rated yet, so the panel still shows on the completed assist.
        assertEquals(View.VISIBLE, done.get().findViewById(R.id.bottom_panel).getVisibility());
        done.get().findViewById(R.id.istuijian).performClick();
        assertEquals("立即评价", text(done.get(), R.id.submit));
        rate(done.get(), R.id.ping_4, "付款爽快");
        done.pause().resume();
        // After the taker's rating the panel hides here too.
        idleUntil(() -> done.get().findViewById(R.id.bottom_panel).getVisibility() == View.GONE);

        // The same 承接 list supplies the assist that is still running.
        ActivityController<AssistResultActivitytoo> running = open(taker, takenList, complained);
        idleUntil(() -> "进行中".equals(text(running.get(), R.id.xiang2)));
        tap(running.get(), R.id.tou);
        ComplainActivity complain = next(running.get(), ComplainActivity.class);
        GridView causes = (GridView) complain.findViewById(R.id.grid);
        // Waits for at least two causes, since the second one is picked below.
        idleUntil(() -> causes.getAdapter() != null && causes.getAdapter().getCount() > 1);
        // Submitting with no cause picked is refused after the prompt.
        tap(complain, R.id.sav);
        confirm("");
        toast("请至少选择一项");
        causes.getAdapter().getView(1, null, causes).performClick(); // 服务态度恶劣
        type(complain, R.id.et_content, "多次联系不上");
        tap(complain, R.id.sav);
        confirm("");
        toast("已提交投诉信息");
        assertTrue(complain.isFinishing());
        // The detail reloads on resume and then shows the complaint's status, cause and extra
        // text.
        running.pause().resume();
        idleUntil(() -> "投诉受理中".equals(text(running.get(), R.id.xiang2)));
        assertEquals("服务态度恶劣", text(running.get(), R.id.textView25));
        assertEquals("多次联系不上", text(running.get(), R.id.tousubuchong));
    }

    @Test
    public void assistResultActivityCompletesARunningAssist() throws Exception {
        // Published by user 4 and taken by user 2, so the detail shows user 2 as the other party.
        String coopid = publish("4", "石家庄出庭" + System.nanoTime());
        take("2", coopid);
        // the other version, started with the extras the 发起 list gives its twin: the publisher's view
        signIn("4");
        // The extras "type" "my" and "mtype" "true" open the publisher's view of this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssistResultActivity.class)
                .putExtra("id", coopid).putExtra("type", "my").putExtra("mtype", "true");
        AssistResultActivity detail = Robolectric.buildActivity(AssistResultActivity.class, intent).setup().get();
        idleUntil(() -> "进行中".equals(text(detail, R.id.xiang2)));
        assertEquals("姓名：李静", text(detail, R.id.username));
        // submit2 is this version's action button; after the prompt it completes the assist and
        // then offers rating.
        tap(detail, R.id.submit2);
        confirm("");
        toast("成功");
        assertEquals("已完成", text(detail, R.id.xiang2));
        assertEquals("立即评价", text(detail, R.id.submit2));
    }

    @Test
    public void evaluateActivityListsTheLawyersEvaluations() {
        // 评价列表, started directly: the signed-in lawyer's evaluations, none for a new one
        newLawyer();
        // A new lawyer has no evaluations: the list ends up empty and its empty view shows.
        EvaluateActivity none = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        ListView empty = (ListView) none.findViewById(R.id.list);
        // The wait is for the adapter rather than for rows, since zero rows is the expected state.
        idleUntil(() -> empty.getAdapter() != null);
        assertEquals(0, empty.getCount());
        assertEquals(View.VISIBLE, empty.getEmptyView().getVisibility());

        signIn("4");
        EvaluateActivity activity = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list);
        // The loop checks every row instead of assuming a position for the fixture evaluation.
        idleUntil(() -> list.getCount() > 0);
        boolean found = false;
        for (int i = 0; i < list.getCount(); i++) {
            if ("沟通及时，答辩状质量不错。".equals(shown(list, i, R.id.xiang))) {
                assertEquals("收到评价4分", shown(list, i, R.id.name));
                assertEquals("协助", shown(list, i, R.id.consu));
                found = true;
            }
        }
        assertTrue(found);
    }

    @Test
    public void settingsOpenAboutFeedbackShareAndSignOut() {
        // 设置, started directly
        newLawyer();
        ASzActivity settings = Robolectric.buildActivity(ASzActivity.class).setup().get();
        tap(settings, R.id.gy);
        // next consumes each started intent, so the following tap's screen is read on its own.
        next(settings, AboutActivity.class);
        tap(settings, R.id.feed);
        next(settings, FeedBackActivity.class);
        tap(settings, R.id.fenxiangss);
        // Sharing starts a chooser whose wrapped send intent carries the invitation text.
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("欢迎注册法内律师"));

        // Signing out asks first; confirming finishes the screen and clears the stored userId.
        tap(settings, R.id.tc);
        confirm("");
        assertTrue(settings.isFinishing());
        assertTrue(SharedPreferencesUtil.readString(settings, "userId", "").isEmpty());

        // A fresh settings screen, now signed out: sign out only shows a toast, and feedback leads
        // to LoginActivity while settings stays open.
        ASzActivity signedOut = Robolectric.buildActivity(ASzActivity.class).setup().get();
        tap(signedOut, R.id.tc);
        toast("您还未登录");
        tap(signedOut, R.id.feed);
        next(signedOut, LoginActivity.class);
        assertFalse(signedOut.isFinishing());
    }
}
