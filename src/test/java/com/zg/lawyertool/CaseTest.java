/*
 * Robolectric tests that drive the case-source screens against a server reached through api calls
 * and LawServer, checking both what the screens show and the balances and states the server then
 * reports. Most tests seed state through api calls such as robsource, suboffer or newassist, and
 * use LawServer.reportPayment to mark a payment order paid. They then sign a user in, build
 * activities and wait for the replies to reach the views. The helpers read lists row by row: lines
 * flattens each row's texts, and position and offerBy find a row by the item's order id or
 * username. openCase walks from the main screen's third tab to a case's detail, and rob continues
 * from there to the payment screen.
 */
package com.zg.lawyertool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zg.lawyertool.activity.AddClientActivity;
import com.zg.lawyertool.activity.ApayActivity;
import com.zg.lawyertool.activity.ApayOkActivity;
import com.zg.lawyertool.activity.CheckOneActivity;
import com.zg.lawyertool.activity.ClientEntrustActivity;
import com.zg.lawyertool.activity.ClientResultActivitytoo;
import com.zg.lawyertool.activity.ClientResultHuiActivityt;
import com.zg.lawyertool.activity.ClientXiangQingActivity;
import com.zg.lawyertool.activity.LsResultActivity;
import com.zg.lawyertool.activity.MainActivity;
import com.zg.lawyertool.activity.MyClientActivity;
import com.zg.lawyertool.activity.MyClientActivitytoo;
import com.zg.lawyertool.fragment.ClientFragment;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mvp.model.Client;
import mvp.model.ClientHui;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LawServer;

/**
 * J13-J17: case sources (案源), robbing one, the offer, the lawyers' profiles and paying; J30's older list screens.
 * Each robbing test takes a place on a case no other test robs.
 */
public class CaseTest extends AppTest {

    /**
     * Order ids matched against Client.getOrderid in list rows and sent to the server as orderid.
     */
    private static final String SHENZHEN_IP = "WT202611180010";
    private static final String CONTRACT = "WT202611180003";
    private static final String LABOUR = "WT202611180004";
    private static final String MEDICAL = "WT202611180008";
    private static final String COMPANY = "WT202611180009";
    private static final String TRAFFIC = "WT202611180005";
    private static final String MARRIAGE = "WT202611180001";
    private static final String HOUSING = "WT202611180006";

    /**
     * Reads the named field of getbalance's reason object; the tests pass "coin" or "balance".
     * BigDecimal.equals also compares scale, so the asserts that subtract 30 hold only when the
     * server writes both readings with the same decimals, e.g. 60.00 − 30 = 30.00.
     */
    private static BigDecimal money(String userId, String account) {
        return new BigDecimal(api("getbalance", "userid", userId).getJSONObject("reason").getString(account));
    }

    /** Each row's texts, joined by spaces. */
    private static List<String> lines(ListView list) {
        // getView is called with a null convertView, so every row is inflated fresh from the
        // adapter, including rows that are off screen.
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            StringBuilder line = new StringBuilder();
            texts(list.getAdapter().getView(i, null, list), line);
            // trim drops the space that texts appends after the last text, e.g. views "A" and "B"
            // give "A B".
            lines.add(line.toString().trim());
        }
        return lines;
    }

    /**
     * Depth-first and in child order. TextView is tested before ViewGroup, so buttons and edit
     * fields add their text, while views that are neither, such as images, add nothing.
     */
    private static void texts(View view, StringBuilder into) {
        if (view instanceof TextView) {
            into.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /**
     * Returns the first matching row, or -1 while the row has not arrived. Every item is cast to
     * Client, so this helper only suits lists whose adapter holds Client items.
     */
    private static int position(ListView list, String orderid) {
        for (int i = 0; i < rows(list); i++) {
            if (orderid.equals(((Client) list.getItemAtPosition(i)).getOrderid())) {
                return i;
            }
        }
        return -1;
    }

    /** The row of this lawyer's analysis (ClientResultHuiActivityt). */
    private static int offerBy(ListView offers, String username) {
        // The adapter is checked in the loop condition before rows is asked, so polling a list
        // that has no adapter yet just yields -1.
        for (int i = 0; offers.getAdapter() != null && i < rows(offers); i++) {
            if (username.equals(((ClientHui) offers.getItemAtPosition(i)).getUsername())) {
                return i;
            }
        }
        return -1;
    }

    /** The case's detail, from its row on the 案源 tab, as the signed-in user sees it. */
    private static ClientResultActivitytoo openCase(String orderid) {
        // A new MainActivity is built on each call. position is evaluated once inside the wait and
        // again to tap, and both see the same loaded rows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) tab(main, 2).findViewById(R.id.list);
        idleUntil(() -> position(list, orderid) >= 0);
        tapRow(list, position(list, orderid));
        ClientResultActivitytoo detail = next(main, ClientResultActivitytoo.class);
        // A non-empty suqiu text is taken as the sign that the case's reply has filled the detail.
        idleUntil(() -> !text(detail, R.id.suqiu).isEmpty());
        return detail;
    }

    /** 立即竞标 on the case, confirmed: the payment the server asks for, its balance read. */
    private static ActivityController<ApayActivity> rob(String orderid) {
        // Asserts the submit label first, so a case this user has already robbed fails here
        // instead of opening something else.
        ClientResultActivitytoo detail = openCase(orderid);
        assertEquals("立即竞标", text(detail, R.id.submit));
        tap(detail, R.id.submit);
        confirm("");
        // The payment screen starts only after the server answers. getNextStartedActivity then
        // consumes the intent, so later checks on the detail do not see it again.
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApayActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is replayed into a new ApayActivity so it gets the detail's extras.
        // The controller is returned so that callers can pause and resume it around a payment.
        ActivityController<ApayActivity> pay = Robolectric.buildActivity(ApayActivity.class, intent).setup();
        idleUntil(() -> !text(pay.get(), R.id.yueqian).isEmpty());
        assertEquals("案源抢标", text(pay.get(), R.id.leixing));
        assertEquals("￥30", text(pay.get(), R.id.qian));
        return pay;
    }

    /** Seconds a countdown "h:m:ss" shows. */
    private static int seconds(String shown) {
        // Expects exactly three fields: "1:05:30" gives 3600 + 300 + 30 = 3930, while a "mm:ss"
        // text would throw on hms[2].
        String[] hms = shown.split(":");
        return Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
    }

    @Test
    public void localAndAllCaseSources() {
        signIn("7"); // 孙浩 works in 深圳
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) tab(main, 2).findViewById(R.id.list);
        TextView toggle = (TextView) tab(main, 2).findViewById(R.id.activtext);
        // Ten rows with every case, two once only local ones are shown. The first label ends in "
        // |", which the toggle does not bring back.
        idleUntil(() -> rows(list) == 10);
        assertEquals("查看本地 |", toggle.getText().toString());

        toggle.performClick();
        idleUntil(() -> rows(list) == 2);
        assertEquals("查看全部", toggle.getText().toString());
        // Each local row must carry the signed-in user's province and city.
        for (String line : lines(list)) {
            assertTrue(line, line.contains("广东省-深圳市"));
        }
        assertTrue(position(list, SHENZHEN_IP) >= 0);

        toggle.performClick();
        idleUntil(() -> rows(list) == 10);
        assertEquals("查看本地", toggle.getText().toString());
        assertTrue(lines(list).stream().anyMatch(line -> line.contains("北京市-北京市")));
    }

    @Test
    public void robPayCountdownOfferDetailsAnalysesAndTheLawyer() {
        // an uncertified lawyer is sent to certification
        newLawyer();
        // A lawyer who is not certified gets a second prompt, and accepting it opens
        // CheckOneActivity instead of payment.
        ClientResultActivitytoo stranger = openCase(LABOUR);
        tap(stranger, R.id.submit);
        confirm("");
        confirm("通过认证后才可进行抢标操作，是否去认证?");
        assertEquals(CheckOneActivity.class.getName(),
                shadowOf(stranger).getNextStartedActivity().getComponent().getClassName());

        signIn("1");
        // This user pays with coins, so the first confirmation names only coins.
        ApayActivity pay = rob(LABOUR).get();
        tap(pay, R.id.pay);
        confirm("启明币支付：30元");
        ApayOkActivity ok = next(pay, ApayOkActivity.class);
        assertEquals("支付成功", text(ok, R.id.textView5));
        assertEquals("回到案情", text(ok, R.id.register));
        tap(ok, R.id.register);

        // the 30 minutes to offer count down at the clock's pace: 10 s later (half a tick of slack), 10 s less
        ClientResultActivitytoo detail = next(ok, ClientResultActivitytoo.class);
        idleUntil(() -> detail.findViewById(R.id.shijian).getVisibility() == View.VISIBLE);
        int before = seconds(text(detail, R.id.shijian));
        // 1800 seconds is the full 30 minutes, so the value shown is within the window.
        assertTrue(before > 0 && before <= 1800);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10500));
        // For example 1795 before, then 1785 after 10.5 s.
        assertEquals(before - 10, seconds(text(detail, R.id.shijian)));

        assertEquals("案情报价分析", text(detail, R.id.submit));
        tap(detail, R.id.submit);
        AddClientActivity add = next(detail, AddClientActivity.class);
        // Submitting with nothing filled only toasts, and no confirmation is asked.
        tap(add, R.id.button2);
        assertEquals("请填写您的案件报价", ShadowToast.getTextOfLatestToast());
        String analysis = "用人单位未签书面劳动合同，可主张二倍工资。";
        type(add, R.id.et_content, "5000");
        type(add, R.id.jin, analysis);
        tap(add, R.id.button2);
        confirm("您确认提交本次案情分析吗?");
        // After the offer is confirmed, a new detail shows the price and analysis just sent.
        ClientResultActivitytoo mine = next(add, ClientResultActivitytoo.class);
        idleUntil(() -> "￥5000".equals(text(mine, R.id.qian)));
        assertEquals(analysis, text(mine, R.id.fenxi));

        tap(mine, R.id.con);
        ClientXiangQingActivity details = next(mine, ClientXiangQingActivity.class);
        ListView rows = (ListView) details.findViewById(R.id.xiangqing_list);
        // Each details row reads as label and value joined by a space.
        idleUntil(() -> lines(rows).contains("案件类型 劳动争议"));

        tap(mine, R.id.hifu);
        ClientResultHuiActivityt analyses = next(mine, ClientResultHuiActivityt.class);
        ListView offers = (ListView) analyses.findViewById(R.id.list);
        idleUntil(() -> offerBy(offers, "张明") >= 0);
        // The row is inflated on its own; clicking its avatar still opens the lawyer because the
        // adapter wires the listener when it builds the row.
        View offer = offers.getAdapter().getView(offerBy(offers, "张明"), null, offers);
        assertEquals(analysis, ((TextView) offer.findViewById(R.id.consu)).getText().toString());
        offer.findViewById(R.id.imageView).performClick();
        LsResultActivity lawyer = next(analyses, LsResultActivity.class);
        idleUntil(() -> "张明- 认证律师".equals(text(lawyer, R.id.name)));
    }

    @Test
    public void lawyerProfileTabs() {
        ClientResultActivitytoo detail = openCase(CONTRACT);
        tap(detail, R.id.hifu);
        ClientResultHuiActivityt analyses = next(detail, ClientResultHuiActivityt.class);
        ListView offers = (ListView) analyses.findViewById(R.id.list);
        idleUntil(() -> offerBy(offers, "张明") >= 0);
        offers.getAdapter().getView(offerBy(offers, "张明"), null, offers).findViewById(R.id.imageView).performClick();
        LsResultActivity lawyer = next(analyses, LsResultActivity.class);
        idleUntil(() -> "张明- 认证律师".equals(text(lawyer, R.id.name)));
        assertEquals("北京明德律师事务所", text(lawyer, R.id.suo));

        ViewGroup tabs = (ViewGroup) lawyer.findViewById(R.id.tabstrip);
        // The first two tab labels carry a first line above the "\n" and are checked by suffix
        // only; the third is exact.
        assertTrue(((TextView) tabs.getChildAt(0)).getText().toString().endsWith("\n律师收益"));
        assertTrue(((TextView) tabs.getChildAt(1)).getText().toString().endsWith("\n收到评价"));
        assertEquals("详细信息", ((TextView) tabs.getChildAt(2)).getText().toString());

        // 收益: the case he finished for 刘先生
        idleUntil(() -> tab(lawyer, 0) != null);
        ListView income = (ListView) tab(lawyer, 0).findViewById(R.id.list);
        // Both the client and the amount must sit on the same row.
        idleUntil(() -> lines(income).stream().anyMatch(l -> l.contains("完成北京市刘**的案件委托") && l.contains("￥12000")));
        tabs.getChildAt(1).performClick();
        idleUntil(() -> tab(lawyer, 1) != null);
        ListView ratings = (ListView) tab(lawyer, 1).findViewById(R.id.list);
        idleUntil(() -> lines(ratings).stream().anyMatch(l -> l.contains("张律师取证效率很高，材料整理得非常完整。")));
        tabs.getChildAt(2).performClick();
        idleUntil(() -> tab(lawyer, 2) != null
                && "138****0000".equals(((TextView) tab(lawyer, 2).findViewById(R.id.xiang)).getText().toString()));
        View details = tab(lawyer, 2);
        assertEquals("婚姻家庭,合同纠纷", ((TextView) details.findViewById(R.id.consu)).getText().toString());
        assertEquals("北京市朝阳区建国路88号现代城A座1203", ((TextView) details.findViewById(R.id.dz)).getText().toString());
    }

    /**
     * Finds a page by the "android:switcher:<pager id>:<index>" tag that FragmentPagerAdapter
     * gives its fragments. Returns null until that page exists, which is what the waits on it rely
     * on.
     */
    private static View tab(LsResultActivity activity, int index) {
        android.support.v4.app.Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index);
        return page == null ? null : page.getView();
    }

    @Test
    public void offerCountdownGoesOnAfterLeavingTheScreen() {
        // 李静 robs the housing case and pays; she leaves 分析报价 for 10 s and comes back to it
        assertTrue(LawServer.reportPayment(api("robsource", "orderid", HOUSING, "userid", "2").getString("orderid")));
        signIn("2");
        ActivityController<AddClientActivity> offer = Robolectric.buildActivity(AddClientActivity.class,
                new Intent().putExtra("orderid", HOUSING)).setup();
        idleUntil(() -> !text(offer.get(), R.id.textView7).isEmpty());
        int left = seconds(text(offer.get(), R.id.textView7));
        // Stopped, not only paused, for 10 s of clock. The strict "<" needs at least one whole
        // second fewer after restart.
        offer.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        offer.restart().resume();
        idleUntil(() -> seconds(text(offer.get(), R.id.textView7)) < left);
    }

    @Test
    public void tapsBeforeTheRepliesCome() {
        // 详情 before the case's details came does nothing; once they came it opens them
        ActivityController<ClientResultActivitytoo> early = Robolectric.buildActivity(ClientResultActivitytoo.class,
                new Intent().putExtra("orderid", CONTRACT).putExtra("type", "gongkai")).create().start().postCreate(null)
                .resume();
        early.get().findViewById(R.id.con).performClick();
        ClientResultActivitytoo detail = early.visible().get();
        idleUntil(() -> !text(detail, R.id.suqiu).isEmpty());
        tap(detail, R.id.con);
        next(detail, ClientXiangQingActivity.class);

        // 钱包 unticked and 微信 ticked before the balance came: WeChat is to pay it all
        signIn("1");
        // Both ticks happen before the balance reply arrives. The dialog must still show WeChat
        // paying all of it, formatted as "30.00" from the "30" extra.
        ActivityController<ApayActivity> paying = Robolectric.buildActivity(ApayActivity.class, new Intent()
                .putExtra("type", "anyuan").putExtra("coopcharge", "30").putExtra("orderid", "P1"))
                .create().start().postCreate(null).resume();
        paying.get().findViewById(R.id.yue).performClick();
        paying.get().findViewById(R.id.istuijian).performClick();
        ApayActivity pay = paying.visible().get();
        tap(pay, R.id.pay);
        assertEquals("微信支付：30.00元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.prompt_content))
                .getText().toString());
    }

    @Test
    public void myCaseSourcesListTheCaseJustOfferedOn() {
        // 周婷 robs the case, pays (a reported WeChat payment) and offers, as J14 does through the screens
        String order = api("robsource", "orderid", MEDICAL, "userid", "8").getString("orderid");
        assertTrue(LawServer.reportPayment(order));
        String analysis = "医院未尽告知义务，可申请医疗损害鉴定后主张赔偿。";
        assertEquals("1", api("suboffer", "orderid", MEDICAL, "userid", "8", "offer", "6000", "analysis", analysis)
                .getString("reason"));

        signIn("8");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The text view on the case-source tab opens the user's own case sources.
        tab(main, 2).findViewById(R.id.text).performClick();
        MyClientActivitytoo my = next(main, MyClientActivitytoo.class);
        ListView list = (ListView) my.findViewById(R.id.list);
        idleUntil(() -> position(list, MEDICAL) >= 0);
        int row = position(list, MEDICAL);
        // The row's text is the failure message, so a wrong state shows what the row said.
        assertTrue(lines(list).get(row), lines(list).get(row).contains("已报价"));
        tapRow(list, row);
        ClientResultActivitytoo detail = next(my, ClientResultActivitytoo.class);
        idleUntil(() -> "￥6000".equals(text(detail, R.id.qian)));
        assertEquals(analysis, text(detail, R.id.fenxi));
    }

    /**
     * 周婷 publishes an assist that 孙浩 takes and she completes, both paid through reported WeChat payments:
     * he earns its 50.00 and his 10.00 deposit back in the wallet, and has no coins.
     */
    private static void earnIntoTheWallet() {
        assertTrue(LawServer.reportPayment(api("newassist", "userid", "8", "province", "110000", "pname", "北京市",
                "city", "110100", "cname", "北京市", "district", "110105", "dname", "朝阳区", "cooptype", "1",
                "cooptypename", "调查取证", "coopcharge", "50", "demand", "调取一份工商登记档案。").getString("orderid")));
        // Takes the first assist listed for user 8 as the one just published.
        String coopid = api("mylaunchassist", "userid", "8").getJSONArray("reason").getJSONObject(0).getString("coopid");
        assertTrue(LawServer.reportPayment(api("assistbidding", "userid", "7", "coopid", coopid).getString("orderid")));
        // Ending the assist is what is expected to pay the taker, per the javadoc above.
        assertEquals("success", api("endassist", "userid", "8", "coopid", coopid).getString("reason"));
    }

    @Test
    public void payWithCoinsThenTheWalletTooLittleRefusedAndWeChatOnlyOnReport() {
        // 张明 has coins enough: they pay
        signIn("1");
        BigDecimal coins = money("1", "coin");
        BigDecimal wallet = money("1", "balance");
        ApayActivity pay = rob(COMPANY).get();
        assertEquals("启明币可用", text(pay, R.id.textVi));
        tap(pay, R.id.pay);
        confirm("启明币支付：30元");
        assertEquals("支付成功", text(next(pay, ApayOkActivity.class), R.id.textView5));
        // Coins drop by exactly the 30 and the wallet is untouched.
        assertEquals(coins.subtract(new BigDecimal("30")), money("1", "coin"));
        assertEquals(wallet, money("1", "balance"));

        // 孙浩 has no coins but 60.00 in the wallet: it pays
        earnIntoTheWallet();
        signIn("7");
        // Read after earnIntoTheWallet, so it includes the 60.00 just earned.
        wallet = money("7", "balance");
        pay = rob(COMPANY).get();
        assertEquals("钱包可用", text(pay, R.id.textVi));
        tap(pay, R.id.pay);
        confirm("钱包支付：30元");
        assertEquals("支付成功", text(next(pay, ApayOkActivity.class), R.id.textView5));
        assertEquals(wallet.subtract(new BigDecimal("30")), money("7", "balance"));
        assertEquals(0, money("7", "coin").signum());

        // 周婷 has nothing: refused, nothing taken; WeChat pays only when the test reports it
        signIn("8");
        ActivityController<ApayActivity> paying = rob(COMPANY);
        ApayActivity poor = paying.get();
        // The balance has been read as 0.00, so the wallet can pay nothing.
        assertEquals("0.00", text(poor, R.id.yueqian));
        tap(poor, R.id.pay);
        confirm("钱包支付：0.00元\n微信支付：30.00元");
        // With the wallet still chosen the payment is refused by toast.
        toast("余额不足，请选择其它支付方式");
        poor.findViewById(R.id.istuijian).performClick();
        tap(poor, R.id.pay);
        confirm("钱包支付：0.00元\n微信支付：30.00元");
        // Paused before WeChat answers, so the success screen cannot appear until the payment is
        // reported and the screen resumes.
        paying.pause();
        weChatPays(poor);
        String order = poor.getIntent().getStringExtra("orderid");
        // Until the report, paysuccess answers "0", the case's state stays "0" and neither account
        // is charged.
        assertEquals("0", api("paysuccess", "orderid", order, "userid", "8").getString("reason"));
        assertEquals("0", api("weituoinfos", "orderid", COMPANY, "userid", "8").getJSONObject("reason").getString("state"));
        assertEquals(0, money("8", "balance").signum());
        assertEquals(0, money("8", "coin").signum());

        assertTrue(LawServer.reportPayment(order));
        paying.resume();
        // Reporting the order paid and resuming is what brings the success screen and state "1".
        assertEquals("支付成功", text(next(poor, ApayOkActivity.class), R.id.textView5));
        assertEquals("1", api("weituoinfos", "orderid", COMPANY, "userid", "8").getJSONObject("reason").getString("state"));
    }

    @Test
    public void olderListsOpenTheCaseTapped() {
        // The older list shows all cases without a sign-in step here.
        ClientEntrustActivity all = Robolectric.buildActivity(ClientEntrustActivity.class).setup().get();
        ListView list = (ListView) all.findViewById(R.id.list);
        idleUntil(() -> position(list, TRAFFIC) >= 0);
        tapRow(list, position(list, TRAFFIC));
        ClientResultActivitytoo detail = next(all, ClientResultActivitytoo.class);
        idleUntil(() -> "广东省-广州市".equals(text(detail, R.id.name)));
        assertEquals("交通", text(detail, R.id.consu));

        signIn("5"); // 刘洋 offered ￥7000 on the marriage case
        MyClientActivity mine = Robolectric.buildActivity(MyClientActivity.class).setup().get();
        ListView my = (ListView) mine.findViewById(R.id.list);
        idleUntil(() -> my.getAdapter() != null && position(my, MARRIAGE) >= 0);
        // The tap uses the rows already shown, since the new ones have not come yet.
        mine.getActivtext().performClick(); // 查看全部: the rows shown stay until the new ones come
        tapRow(my, position(my, MARRIAGE));
        ClientResultActivitytoo offered = next(mine, ClientResultActivitytoo.class);
        idleUntil(() -> "￥7000".equals(text(offered, R.id.qian)));

        // the older tabs (ClientFragment): 案件委托 lists the case sources
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The older ClientFragment is added by hand to the main screen's container. The idle lets
        // the commit and its first loads run before the radio is tapped.
        main.getSupportFragmentManager().beginTransaction().add(R.id.container, ClientFragment.newInstance(0)).commit();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.radio_weituo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView cases = (ListView) main.findViewById(R.id.client).findViewById(R.id.list);
        idleUntil(() -> position(cases, TRAFFIC) >= 0);
    }
}
