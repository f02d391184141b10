/*
 * Drives the consultation screens under Robolectric against LawServer and asserts on what each
 * adapter draws, not on internal state. Small view helpers search a view tree for text, render one
 * list row through its adapter, and find a row or a specialty button by the text it shows. The
 * tests combine these with AppTest's helpers to filter the consultation list, answer a
 * consultation, answer a follow-up, and read the replies back. Each test waits with idleUntil for
 * asynchronous loads before it asserts, and later steps rely on the seed data that earlier steps
 * in the same test changed. A parcel round trip and the SMS-code countdown close the file.
 */
package com.zg.lawyertool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.activity.CheckOneActivity;
import com.zg.lawyertool.activity.ConnectedActivity;
import com.zg.lawyertool.activity.HostActivity;
import com.zg.lawyertool.activity.MainActivity;
import com.zg.lawyertool.activity.QuestActivity;
import com.zg.lawyertool.activity.ResultActivity;
import com.zg.lawyertool.activity.ResultClientActivity;
import com.zg.lawyertool.activity.ResultZhuiActivity;

import java.time.Duration;

import mvp.model.ConsuletList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.LawServer;

/**
 * J5 to J8: which consultations to receive, answering one, the other lawyers' replies, my replies;
 * J30's ResultActivity and ConnectedActivity.
 */
public class ConsultTest extends AppTest {

    /** 黄先生's consultation (刑事辩护, ￥100), answered in the seed by 王磊 only. */
    private static final String DETAINED = "弟弟因为打架被派出所刑事拘留";

    /**
     * The first tab's list, which holds the consultations.
     */
    private static ListView consults(MainActivity activity) {
        return (ListView) tab(activity, 0).findViewById(R.id.list);
    }

    /** Whether the view or one inside it shows this text. */
    private static boolean holds(View view, String text) {
        // The match uses contains, so a TextView whose text only includes the search string still
        // counts. A TextView is not a ViewGroup, so the search does not go below it.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // Depth first over the children; the first match ends the search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Row i of a list as its adapter draws it. */
    private static View row(ListView list, int i) {
        // A null convertView makes the adapter inflate a fresh, detached row on every call, so
        // each lookup costs one inflation.
        return list.getAdapter().getView(i, null, list);
    }

    /** The position of the row that shows this text, or -1. */
    private static int find(ListView list, String text) {
        // Footer rows are left out. With a footer, getAdapter returns a wrapping adapter whose
        // count includes it: 10 consultations plus one footer give 11, and only positions 0 to 9
        // are searched.
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            if (holds(row(list, i), text)) {
                return i;
            }
        }
        return -1;
    }

    /** The row that shows this text. */
    private static View rowShowing(ListView list, String text) {
        int i = find(list, text);
        // fail throws, so row is reached only with a found position.
        if (i < 0) {
            fail("no row shows " + text);
        }
        return row(list, i);
    }

    /** Taps the row that shows this text. */
    private static void tapRow(ListView list, String text) {
        // The same lookup as rowShowing, but the found position goes on to the position overload.
        int i = find(list, text);
        if (i < 0) {
            fail("no row shows " + text);
        }
        tapRow(list, i);
    }

    /** The specialty's button in HostActivity's grid, as its adapter draws it. */
    private static Button specialty(HostActivity host, String name) {
        // The filter screen keeps its specialty buttons in this grid.
        GridView grid = (GridView) host.findViewById(R.id.grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Button b = (Button) grid.getAdapter().getView(i, null, grid);
            // An exact match against the button's CharSequence, unlike the substring match in
            // holds.
            if (name.contentEquals(b.getText())) {
                return b;
            }
        }
        // A specialty name that is not in the grid fails the test here instead of returning null.
        throw new AssertionError("no specialty " + name);
    }

    private static boolean chosen(HostActivity host, String name) {
        // A chosen specialty is drawn in opaque white (0xffffffff); any other colour counts as not
        // chosen.
        return specialty(host, name).getCurrentTextColor() == 0xffffffff;
    }

    private static HostActivity openFilter(MainActivity main) {
        // The filter opens from actionbar_right2 on the consultations tab.
        tab(main, 0).findViewById(R.id.actionbar_right2).performClick();
        HostActivity host = next(main, HostActivity.class);
        GridView grid = (GridView) host.findViewById(R.id.grid);
        // Returns only after all 11 specialty buttons are in the adapter, so specialty() never
        // races the load.
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 11);
        return host;
    }

    @Test
    public void filterKeepsTwoSpecialtiesAndAFeeAndRefusesNone() {
        newLawyer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ListView list = consults(main);
        // Waits for the first page of 10 rows, so the later count of 2 shows the effect of the
        // filter.
        idleUntil(() -> rows(list) == 10);

        HostActivity host = openFilter(main);
        // Saving with no specialty chosen must show a toast and leave the screen open.
        tap(host, R.id.sav);
        assertEquals("请至少选择一条专长", ShadowToast.getTextOfLatestToast());
        assertFalse(host.isFinishing());

        specialty(host, "婚姻家庭").performClick();
        specialty(host, "交通事故").performClick();
        ((RadioButton) host.findViewById(R.id.pay_yess)).setChecked(true);
        tap(host, R.id.sav);
        idleUntil(host::isFinishing);

        // back on 咨询, the list reloads: the paid 婚姻家庭 and 交通事故 consultations only
        controller.pause().resume();
        idleUntil(() -> rows(list) == 2);
        for (int i = 0; i < 2; i++) {
            String title = ((TextView) row(list, i).findViewById(R.id.name)).getText().toString();
            // The row title holds the short form of a specialty (婚姻, 交通), not the full button
            // name.
            assertTrue(title, title.equals("婚姻") || title.equals("交通"));
            // A fee of "0" would mean a free consultation, which the paid filter excludes.
            assertNotEquals("0", ((TextView) row(list, i).findViewById(R.id.qian)).getText().toString());
        }

        // Reopening the filter must show the saved state: both specialties white, an unchosen one
        // not, and the paid option still checked.
        HostActivity again = openFilter(main);
        assertTrue(chosen(again, "婚姻家庭"));
        assertTrue(chosen(again, "交通事故"));
        assertFalse(chosen(again, "劳动争议"));
        assertTrue(((RadioButton) again.findViewById(R.id.pay_yess)).isChecked());
    }

    /**
     * Fills the suggestion, law and analysis fields in that order, then taps reply; the caller
     * handles the confirm dialog or the refusal toast.
     */
    private static void answer(ResultZhuiActivity zhui, String suggestion, String law, String analysis) {
        type(zhui, R.id.conto, suggestion);
        type(zhui, R.id.con1, law);
        type(zhui, R.id.con5, analysis);
        tap(zhui, R.id.hifu_zhui);
    }

    @Test
    public void answerShowsAfterReloadBesideOtherLawyersAndInMyReplies() {
        // an uncertified lawyer is sent to certification, and the consultation keeps its one reply
        newLawyer();
        // The newly registered lawyer is uncertified.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> rows(consults(main)) == 10);
        tapRow(consults(main), DETAINED);
        ResultZhuiActivity refused = next(main, ResultZhuiActivity.class);
        idleUntil(() -> refused.findViewById(R.id.rea_ss).getVisibility() == View.VISIBLE);
        answer(refused, "尽快会见", "《刑法》第二百三十四条", "可申请取保候审");
        confirm("确定对本次咨询进行回复吗?");
        // Two dialogs come in turn, the reply confirmation and then the offer to certify.
        // Accepting the second starts CheckOneActivity and finishes the reply screen.
        confirm("通过认证后才可回复，是否去认证?");
        assertEquals(CheckOneActivity.class.getName(),
                shadowOf(refused).getNextStartedActivity().getComponent().getClassName());
        assertTrue(refused.isFinishing());

        // 赵敏 answers it; a missing field is refused first
        signIn("6");
        MainActivity mine = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> rows(consults(mine)) == 10);
        // The row's textView counts the replies; the seed holds one.
        assertEquals("回复1", ((TextView) rowShowing(consults(mine), DETAINED).findViewById(R.id.textView))
                .getText().toString());
        tapRow(consults(mine), DETAINED);
        ResultZhuiActivity zhui = next(mine, ResultZhuiActivity.class);
        idleUntil(() -> zhui.findViewById(R.id.rea_ss).getVisibility() == View.VISIBLE);
        // The result panel stays hidden until this lawyer has replied.
        assertEquals(View.GONE, zhui.findViewById(R.id.result).getVisibility());
        // An empty law field is refused with a toast before any confirm dialog appears.
        answer(zhui, "尽快委托律师会见并与对方商谈赔偿", "", "轻伤二级可能构成故意伤害罪");
        assertEquals("请输入可参考的法律法规", ShadowToast.getTextOfLatestToast());
        answer(zhui, "尽快委托律师会见并与对方商谈赔偿", "《刑事诉讼法》第六十七条", "轻伤二级可能构成故意伤害罪");
        confirm("确定对本次咨询进行回复吗?");
        toast("回复成功");
        // After a successful reply, the result panel shows this lawyer's answer and the answer
        // form (rea_ss) hides.
        idleUntil(() -> zhui.findViewById(R.id.result).getVisibility() == View.VISIBLE);
        assertEquals("赵敏律师", text(zhui, R.id.zixun_name));
        assertEquals("轻伤二级可能构成故意伤害罪", text(zhui, R.id.zixun_consu));
        assertEquals("尽快委托律师会见并与对方商谈赔偿", text(zhui, R.id.xingdong_consu));
        assertEquals("《刑事诉讼法》第六十七条", text(zhui, R.id.fagui_consu));
        assertEquals(View.GONE, zhui.findViewById(R.id.rea_ss).getVisibility());

        // J7: the asker's side and both lawyers' replies
        tap(zhui, R.id.rea_hui);
        ResultClientActivity client = next(zhui, ResultClientActivity.class);
        ListView replies = (ListView) client.findViewById(R.id.list);
        // Two replies: the one in the seed and the one just sent.
        idleUntil(() -> replies.getAdapter() != null && replies.getAdapter().getCount() == 2);
        assertTrue(text(client, R.id.consu).startsWith(DETAINED));
        // The asker's phone is masked, followed by the region path.
        assertEquals("139****0107 广东省/深圳市/南山区", text(client, R.id.data));
        assertEquals("100", text(client, R.id.jin));
        assertTrue(holds(rowShowing(replies, "赵敏律师"), "轻伤二级可能构成故意伤害罪"));
        // The seeded reply differs from the new one by a single word (涉嫌 against 构成), so each row
        // is found by the lawyer's name first.
        assertTrue(holds(rowShowing(replies, "王磊律师"), "轻伤二级可能涉嫌故意伤害罪"));

        // J8: 我的回复 lists it and opens it
        tab(mine, 0).findViewById(R.id.activtext).performClick();
        QuestActivity quest = next(mine, QuestActivity.class);
        ListView answered = (ListView) quest.findViewById(R.id.list);
        // The test only needs some rows here, because other tests may add replies for the same
        // user.
        idleUntil(() -> rows(answered) > 0);
        assertTrue(holds(rowShowing(answered, DETAINED), "轻伤二级可能构成故意伤害罪"));
        tapRow(answered, DETAINED);
        // Reopening from my replies lands on the same reply screen, already showing the answer.
        ResultZhuiActivity reopened = next(quest, ResultZhuiActivity.class);
        idleUntil(() -> reopened.findViewById(R.id.result).getVisibility() == View.VISIBLE);
        assertEquals("轻伤二级可能构成故意伤害罪", text(reopened, R.id.zixun_consu));
    }

    @Test
    public void followUpAnswersTheAskerWhoWaits() {
        // 王女士 asked 赵敏 a further question about her divorce consultation
        signIn("6");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 0).findViewById(R.id.activtext).performClick();
        QuestActivity quest = next(main, QuestActivity.class);
        ListView answered = (ListView) quest.findViewById(R.id.list);
        idleUntil(() -> rows(answered) > 0);
        tapRow(answered, "结婚八年");
        ResultZhuiActivity zhui = next(quest, ResultZhuiActivity.class);
        ListView thread = (ListView) zhui.findViewById(R.id.consult_list);
        // Before the answer, the thread holds just the asker's follow-up message.
        idleUntil(() -> thread.getAdapter() != null && thread.getAdapter().getCount() == 1);
        assertTrue(holds(row(thread, 0), "聊天记录截图"));
        // The reply box in bottom_panel stays visible while the asker is waiting.
        assertEquals(View.VISIBLE, zhui.findViewById(R.id.bottom_panel).getVisibility());

        // An empty reply is refused with a toast and no dialog.
        tap(zhui, R.id.submit);
        assertEquals("请输入您的回复内容", ShadowToast.getTextOfLatestToast());
        type(zhui, R.id.con, "聊天记录可以作为证据，请保存原始载体");
        tap(zhui, R.id.submit);
        confirm("确定进行回复吗?");
        toast("回复成功");
        // The thread grows from 1 to 2 once the answer is stored and reloaded.
        idleUntil(() -> thread.getAdapter().getCount() == 2);
        assertTrue(find(thread, "聊天记录可以作为证据，请保存原始载体") >= 0);
        // After the answer, the reply box hides.
        assertEquals(View.GONE, zhui.findViewById(R.id.bottom_panel).getVisibility());
    }

    @Test
    public void resultActivityRepliesAndListsTheReplies() {
        // the other version of the reply screen, started with the extras its code reads
        signIn("6");
        // ResultActivity reads the id and type extras: type "reply" shows the answer form, and
        // type "quest" shows the list of replies.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class);
        intent.putExtra("id", "ZX20261110809");
        intent.putExtra("type", "reply");
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // The masked phone appearing shows that the consultation has loaded.
        idleUntil(() -> text(result, R.id.tel).equals("139****0109"));
        assertTrue(text(result, R.id.consu).startsWith("父亲去世后没有留下遗嘱"));

        tap(result, R.id.submit);
        // The action-suggestion field is the first one checked, so it is refused while all fields
        // are empty.
        assertEquals("请输入您对本条咨询的行动建议", ShadowToast.getTextOfLatestToast());
        type(result, R.id.con, "先调取房产登记资料");
        type(result, R.id.con1, "《民法典》第一千一百二十七条");
        type(result, R.id.con5, "子女与配偶同为第一顺序继承人，原则上均等分配");
        tap(result, R.id.submit);
        confirm("确定对本次咨询进行回复吗?");
        toast("回复成功,请到我的回复内查看");
        // A successful reply closes the screen.
        assertTrue(result.isFinishing());

        // opened to see the replies, it lists this one
        intent.putExtra("type", "quest");
        // The same intent is reused with only the type changed, so both screens load the same
        // consultation.
        ResultActivity quest = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        ListView replies = (ListView) quest.findViewById(R.id.consult_list);
        idleUntil(() -> replies.getAdapter() != null && replies.getAdapter().getCount() == 1);
        assertTrue(holds(row(replies, 0), "赵敏律师"));
        assertTrue(holds(row(replies, 0), "子女与配偶同为第一顺序继承人，原则上均等分配"));
        // hifu works as a toggle and reads 收起回复列表 while the list is expanded.
        assertEquals("收起回复列表", text(quest, R.id.hifu));
    }

    @Test
    public void aConsultationWithItsAnswerAndDatesGoesThroughAParcelWhole() {
        // One answered consultation with a fee, law, suggestion, lawyer details and two dates, all
        // as strings.
        String record = "{\"askid\":\"6\",\"sum\":\"50\",\"law\":\"《民法典》第六百六十七条\",\"suggestion\":\"保留转账记录\","
                + "\"address\":\"杭州市西湖区文三路90号\",\"username\":\"浙江之江律师事务所\",\"answeruserid\":\"6\","
                + "\"asktitle\":\"债权债务\",\"rdate\":\"1795108000\",\"paydate\":\"1795108000\"}";
        // Parsed into the bean class only to check that paydate is mapped; the round trip below
        // uses the mvp.model class.
        assertEquals("1795108000", JSON.parseObject(record, com.zg.lawyertool.bean.ConsuletList.class).getPaydate());
        ConsuletList sent = JSON.parseObject(record, ConsuletList.class);
        Parcel parcel = Parcel.obtain();
        // After writing, the position must go back to 0, or createFromParcel would read from the
        // end of the data.
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Comparing the JSON of both objects checks every property fastjson sees, so a field that
        // writeToParcel and CREATOR handle differently makes them differ.
        assertEquals(JSON.toJSONString(sent), JSON.toJSONString(ConsuletList.CREATOR.createFromParcel(parcel)));
    }

    /**
     * Turns the countdown label into its number, e.g. "55秒后重新发送" gives 55; on the plain 获取验证码
     * label it throws NumberFormatException.
     */
    private static int seconds(ConnectedActivity activity) {
        return Integer.parseInt(text(activity, R.id.re_verification).replace("秒后重新发送", ""));
    }

    @Test
    public void connectedSendsACodeToANewPhoneOnlyThenCountsDown() {
        ActivityController<ConnectedActivity> screen = Robolectric.buildActivity(ConnectedActivity.class).setup();
        ConnectedActivity activity = screen.get();
        // A 7-digit number fails the format check, with a toast and no countdown.
        type(activity, R.id.phone, "1390000");
        tap(activity, R.id.re_verification);
        assertEquals("手机格式错误，请重试", ShadowToast.getTextOfLatestToast());

        // This number is registered in the seed.
        type(activity, R.id.phone, "13900000006");
        tap(activity, R.id.re_verification);
        toast("该手机号已注册过");
        // After a refusal, the label stays 获取验证码, so no countdown has started.
        assertEquals("获取验证码", text(activity, R.id.re_verification));

        // "136" plus the first 8 digits of nanoTime makes an 11-digit number that is unlikely to
        // be registered yet.
        String phone = "136" + String.valueOf(System.nanoTime()).substring(0, 8);
        type(activity, R.id.phone, phone);
        tap(activity, R.id.re_verification);
        toast("验证码发送成功");
        // LawServer recorded a code for this number, so the request reached it.
        assertNotNull(LawServer.smsTo(phone));
        Button send = (Button) activity.findViewById(R.id.re_verification);
        // The button cannot be tapped during the countdown.
        assertFalse(send.isClickable());
        int before = seconds(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten seconds of looper time lower the count by exactly 10, e.g. 60 becomes 50.
        assertEquals(before - 10, seconds(activity));
        screen.pause().resume(); // the user left to read the SMS and came back
        // From 50, another 60 seconds run past zero even with the pause and resume in between, so
        // the label resets and the button can be tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(activity, R.id.re_verification));
        assertTrue(send.isClickable());
    }
}
