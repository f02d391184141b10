/*
 * Covers the 我的 tab: the header in each certification state, the three-step certification, profile
 * edits, the wallet and withdrawals, and an SMS sign-in screen. The private helpers wrap clicks
 * with an idle of the main looper, tap items in list dialogs, choose a specialty on Main2Activity,
 * write a real PNG into MediaStore so the photo picker has a picture to list, hand the picker's
 * result back to the screen, and set the Alipay account. The tests sign in a new or seeded user,
 * drive the screens in the order a user would, and reopen screens to check what was stored. The
 * withdrawal test compares values before and after, because the seeded wallet's amounts are not
 * fixed.
 */
package com.zg.lawyertool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zg.lawyertool.activity.AlipayActivity;
import com.zg.lawyertool.activity.CheckOkActivity;
import com.zg.lawyertool.activity.CheckOneActivity;
import com.zg.lawyertool.activity.CheckShiActivity;
import com.zg.lawyertool.activity.CheckTwoActivity;
import com.zg.lawyertool.activity.LoginActivity;
import com.zg.lawyertool.activity.Main2Activity;
import com.zg.lawyertool.activity.MainActivity;
import com.zg.lawyertool.activity.MoneryActivity;
import com.zg.lawyertool.activity.UpdActivity;
import com.zg.lawyertool.activity.UserCenterActivity;
import com.zg.lawyertool.activity.UserResultActivity;
import com.zg.lawyertool.activity.WalletActivity;
import com.zg.lawyertool.activity.WalletListActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;

import javax.imageio.ImageIO;

import me.iwf.photopicker.PhotoPickerActivity;
import mvp.model.Bean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.LawServer;

/**
 * J18 to J21 from 我的: the header, certification, the profile, the wallet; J30's WalletActivity and
 * activity.LoginActivity.
 */
public class MeTest extends AppTest {

    private static void click(View view) {
        // A click alone may only post work.
        view.performClick();
        // Running the main looper lets that work happen, such as a dialog showing or an activity
        // starting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 我的 of a new MainActivity, once its header has loaded. */
    private static View me(MainActivity main, String status) {
        // 我的 is the fourth tab.
        View my = tab(main, 3);
        TextView sta = (TextView) my.findViewById(R.id.sta);
        // The status text appears only after the header has loaded, so the test waits for the
        // expected one.
        idleUntil(() -> status.contentEquals(sta.getText()));
        return my;
    }

    private static String text(View view, int id) {
        // An overload for views that are not activities, such as fragment views and list rows.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps this item of the list dialog showing (ActionSheet, CityPicker). */
    private static void choose(int item) {
        // The latest AlertDialog is the one tapped, so for a cascading picker each call answers
        // the newest level.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the specialty at this place on Main2Activity and saves; its name. */
    private static String choose(Main2Activity specialty, int item) {
        GridView grid = (GridView) specialty.findViewById(R.id.grid);
        // Waits until the grid holds more items than the position asked for.
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > item);
        // The name is read from the adapter's Bean before the click, so later screens can be
        // compared with it.
        String chosen = ((Bean) grid.getAdapter().getItem(item)).getTname();
        click(grid.getAdapter().getView(item, null, grid));
        tap(specialty, R.id.sav);
        return chosen;
    }

    /** Puts a picture on the device, where the photo picker lists them; its path. */
    private static String addImage() throws Exception {
        // A 64×48 image with an orange rectangle, enough for ImageIO to write a valid PNG.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.ORANGE);
        g.fillRect(16, 12, 32, 24);
        g.dispose();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "licence.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The insert creates the media row, and its DATA column gives the file path the picker
        // will read.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor c = resolver.query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            // The parent directory is created first, because ImageIO.write fails when it is
            // missing.
            file.getParentFile().mkdirs();
            ImageIO.write(image, "png", file);
            // Without this permission, the picker could not list the picture.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
            return file.getPath();
        }
    }

    /** Picks the first picture in the picker the screen opened and hands the choice back to it. */
    private static void pickImage(Activity screen) {
        PhotoPickerActivity picker = next(screen, PhotoPickerActivity.class);
        // The picker's views are reached by position: child 1 of its root is the image list, and
        // child 0 is the control that confirms the choice.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView images = (ListView) root.getChildAt(1);
        assertTrue(images.getCount() > 0);
        images.performItemClick(images.getAdapter().getView(0, null, images), 0, 0);
        click(root.getChildAt(0));
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver results between activities by itself, so the picker's
        // result code and intent are passed to the screen by hand.
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    /** Sets the Alipay account on AlipayActivity, opened from this screen. */
    private static void setAlipay(Activity from, String account, String name) {
        AlipayActivity alipay = next(from, AlipayActivity.class);
        type(alipay, R.id.phone, account);
        type(alipay, R.id.name, name);
        tap(alipay, R.id.register);
        // The screen finishes only after the server has answered, and then the success toast is
        // checked.
        idleUntil(alipay::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void headerOfAnUncertifiedLawyerOffersCertificationACertifiedOneOpensHisPage() throws Exception {
        // a new lawyer's header reads as the layout's own texts: named, the reply shows
        String id = newLawyer();
        // The name is set through the API, so the header shows a name but the layout's default
        // text for the law firm.
        api("updatename", "userid", id, "username", "林清");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = me(main, "未认证律师");
        assertEquals("林清", text(my, R.id.name));
        assertEquals("暂未填写律所", text(my, R.id.suo));
        // The login prompt is hidden once a user is signed in.
        assertEquals(View.GONE, my.findViewById(R.id.login).getVisibility());
        // Tapping an uncertified status asks whether to go to certification.
        click(my.findViewById(R.id.sta));
        confirm("是否前往会员信息认证?");
        next(main, CheckOneActivity.class);

        // User 1 is certified in the seed.
        signIn("1");
        MainActivity certified = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(me(certified, "认证律师").findViewById(R.id.sta));
        UserResultActivity page = next(certified, UserResultActivity.class);
        // The page joins the name and the status with "- ".
        idleUntil(() -> "张明- 认证律师".equals(text(page, R.id.name)));
        assertEquals("北京明德律师事务所", text(page, R.id.suo));
    }

    @Test
    public void certificationRefusesAWrongIdNumberThenGoesToReview() throws Exception {
        newLawyer();
        // Steps two and three each need a picture from the picker.
        addImage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, 3).findViewById(R.id.hhs));
        UserCenterActivity start = next(main, UserCenterActivity.class);
        idleUntil(() -> "未认证律师".equals(text(start, R.id.checks)));
        tap(start, R.id.check);
        CheckOneActivity one = next(start, CheckOneActivity.class);
        type(one, R.id.name, "林清");
        // This number is refused when the step is submitted; the number typed later is accepted.
        type(one, R.id.card, "110105194912310021");
        type(one, R.id.add, "杭州清风律师事务所");
        type(one, R.id.gl, "6");
        tap(one, R.id.zw);
        // Picks the job title from the action sheet; the title is checked again after the
        // specialty step.
        choose(1);
        tap(one, R.id.addres);
        // The area picker has three levels (province, city, district), each answered by its own
        // choose call.
        choose(3);
        choose(0);
        choose(1);
        assertEquals("浙江省-杭州市-西湖区", text(one, R.id.addres));

        tap(one, R.id.zc);
        Main2Activity specialty = next(one, Main2Activity.class);
        String chosen = choose(specialty, 2);
        // Choosing a specialty finishes this step and starts a new CheckOneActivity, which must
        // keep what was typed before.
        assertTrue(one.isFinishing());
        CheckOneActivity again = next(specialty, CheckOneActivity.class);
        assertEquals(chosen, text(again, R.id.zc));
        assertEquals("高级律师", text(again, R.id.zw));

        tap(again, R.id.button2);
        assertEquals("身份证号码无效，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
        // The refusal starts no next screen.
        assertNull(shadowOf(again).getNextStartedActivity());
        type(again, R.id.card, "11010519491231002X");
        tap(again, R.id.button2);

        CheckTwoActivity two = next(again, CheckTwoActivity.class);
        tap(two, R.id.zhengjian);
        pickImage(two);
        tap(two, R.id.button2);
        CheckShiActivity office = next(two, CheckShiActivity.class);
        tap(office, R.id.zhengjian);
        pickImage(office);
        tap(office, R.id.button2);
        idleUntil(office::isFinishing);
        // Submitting the last step also finishes both earlier steps.
        assertTrue(again.isFinishing() && two.isFinishing());
        CheckOkActivity ok = next(office, CheckOkActivity.class);
        assertEquals("认证资料提交成功", text(ok, R.id.textView5));

        MainActivity after = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After submitting, the header reads 认证审核中, and the name and firm come from the
        // certification data.
        View my = me(after, "认证审核中");
        assertEquals("林清", text(my, R.id.name));
        assertEquals("杭州清风律师事务所", text(my, R.id.suo));
        click(my.findViewById(R.id.hhs));
        UserCenterActivity profile = next(after, UserCenterActivity.class);
        idleUntil(() -> "认证审核中".equals(text(profile, R.id.checks)));
        assertEquals(chosen, text(profile, R.id.specials));
        assertTrue(text(profile, R.id.areas).contains("西湖区"));
    }

    @Test
    public void certificationSentFromItsLastStepAfterTheAppWasRestartedGoesToReview() throws Exception {
        newLawyer();
        String photo = addImage();
        // the system restarted the app on this step: the earlier steps are gone
        CheckOneActivity.instance = null;
        CheckTwoActivity.instance = null;
        // The extras carry what the earlier steps would have passed on: the name, the ID number
        // and both photo paths.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckShiActivity.class).putExtra("type", "user")
                .putExtra("mname", "林清").putExtra("mcar", "11010519491231002X")
                .putExtra("mzhengjianpic", photo).putExtra("shipic", photo);
        CheckShiActivity office = Robolectric.buildActivity(CheckShiActivity.class, intent).setup().get();
        // With both instances cleared, submitting must still work from the extras alone.
        tap(office, R.id.button2);
        idleUntil(office::isFinishing);
        assertEquals("认证资料提交成功", text(next(office, CheckOkActivity.class), R.id.textView5));
    }

    /** Edits one text of the profile on UpdActivity, opened from this row. */
    private static void edit(UserCenterActivity profile, int row, String value) {
        // Each profile row opens UpdActivity for its one text.
        tap(profile, row);
        UpdActivity upd = next(profile, UpdActivity.class);
        type(upd, R.id.name, value);
        tap(upd, R.id.submit);
        idleUntil(upd::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the reply to an edit made on the profile screen itself. */
    private static void saved(int toasts) {
        // Counting toasts makes the test wait for a new one; checking only the latest text could
        // match an earlier 更新成功.
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileEditsAreStoredAndShownOnReopeningAnEmptyNameRefused() throws Exception {
        newLawyer();
        addImage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = tab(main, 3);
        click(my.findViewById(R.id.hhs));
        UserCenterActivity profile = next(main, UserCenterActivity.class);
        idleUntil(() -> "未认证律师".equals(text(profile, R.id.checks)));
        // A new lawyer has no avatar yet.
        assertNull(((ImageView) profile.findViewById(R.id.images)).getDrawable());

        tap(profile, R.id.name);
        UpdActivity name = next(profile, UpdActivity.class);
        // A blank name is refused without a toast, and the screen stays open.
        type(name, R.id.name, " ");
        tap(name, R.id.submit);
        assertFalse(name.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        type(name, R.id.name, "林清");
        tap(name, R.id.submit);
        idleUntil(name::isFinishing);
        edit(profile, R.id.company, "杭州清风律师事务所");
        edit(profile, R.id.addres, "杭州市西湖区文三路90号");

        // Sex and area are saved from dialogs on the profile screen itself, so success shows only
        // as a new toast.
        int toasts = ShadowToast.shownToastCount();
        tap(profile, R.id.sex);
        // Item 1 of the sex sheet is 男, as the check after reopening shows.
        choose(1);
        saved(toasts);
        toasts = ShadowToast.shownToastCount();
        tap(profile, R.id.area);
        choose(3);
        choose(0);
        choose(1);
        assertEquals("浙江省-杭州市-西湖区", text(profile, R.id.areas));
        saved(toasts);

        tap(profile, R.id.special);
        Main2Activity specialty = next(profile, Main2Activity.class);
        String chosen = choose(specialty, 4);
        // Saving a specialty closes Main2Activity and returns to the profile.
        idleUntil(specialty::isFinishing);

        toasts = ShadowToast.shownToastCount();
        tap(profile, R.id.image);
        pickImage(profile);
        saved(toasts);

        // A fresh profile screen shows the stored values, not the ones this screen edited in
        // place.
        click(my.findViewById(R.id.hhs));
        UserCenterActivity again = next(main, UserCenterActivity.class);
        idleUntil(() -> "林清".equals(text(again, R.id.names)));
        assertEquals("杭州清风律师事务所", text(again, R.id.companys));
        assertEquals("杭州市西湖区文三路90号", text(again, R.id.address));
        assertEquals("男", text(again, R.id.sexs));
        String area = text(again, R.id.areas);
        assertTrue(area, area.contains("浙江省") && area.contains("杭州市") && area.contains("西湖区"));
        assertEquals(chosen, text(again, R.id.specials));
        ImageView avatar = (ImageView) again.findViewById(R.id.images);
        // The avatar loads asynchronously, so the test waits for it instead of checking it at
        // once.
        idleUntil(() -> avatar.getDrawable() != null);
    }

    @Test
    public void profileRowsTappedBeforeTheProfileHasComeAreRefused() {
        newLawyer();
        // Only create, start and resume are run, so the rows can be tapped before the profile
        // arrives.
        UserCenterActivity profile = Robolectric.buildActivity(UserCenterActivity.class).create().start().resume().get();
        tap(profile, R.id.check);
        // Before the profile has loaded, the certification row answers with a network error toast.
        assertEquals("网络错误，请重新尝试", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> "未认证律师".equals(text(profile, R.id.checks)));
        tap(profile, R.id.check);
        next(profile, CheckOneActivity.class);
    }

    /** A withdrawal tab (0 MoneryFragment1, 1 MoneryFragment2) of MoneryActivity, once it shows this amount. */
    private static View withdrawTab(MoneryActivity monery, int index, String shown) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", which is
        // how each withdrawal tab is found.
        Fragment page = monery.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index);
        View view = page.getView();
        // Waits until the tab shows the amount the wallet showed, so it has loaded.
        idleUntil(() -> shown.equals(text(view, R.id.money)));
        return view;
    }

    /** 我的 钱包 of user 1: WalletListActivity once loaded. */
    private static WalletListActivity wallet(MainActivity main) {
        // The wallet entry on 我的 opens WalletListActivity.
        click(tab(main, 3).findViewById(R.id.wallet));
        WalletListActivity wallet = next(main, WalletListActivity.class);
        ListView list = (ListView) wallet.findViewById(R.id.list);
        // The adapter being set shows that the records have loaded.
        idleUntil(() -> list.getAdapter() != null);
        return wallet;
    }

    @Test
    public void withdrawalNeedsAnAlipayAccountAndAtLeast100ThenLowersTheWalletAndIsListed() {
        // user 1 has money to withdraw: only before/after differences are asserted
        signIn("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WalletListActivity wallet = wallet(main);
        // The amount that can be withdrawn, kept for the comparison after the withdrawal.
        String tixian = text(wallet, R.id.textView20);
        int records = rows((ListView) wallet.findViewById(R.id.list));

        tap(wallet, R.id.rea_qian);
        MoneryActivity monery = next(wallet, MoneryActivity.class);
        // The first visit only sets the Alipay account through the link on the first tab.
        withdrawTab(monery, 0, tixian);
        tap(monery, R.id.text);
        setAlipay(monery, "zhangming@example.com", "张明");
        // Backing out and reopening loads the screen with the new account.
        monery.onBackPressed();

        tap(wallet, R.id.rea_qian);
        MoneryActivity again = next(wallet, MoneryActivity.class);
        View tab = withdrawTab(again, 0, tixian);
        // 99 is under the minimum, so it is refused with no next screen.
        type(tab.findViewById(R.id.get_money), "99");
        click(tab.findViewById(R.id.register));
        assertEquals("提现金额必须大于100元", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
        // a lone decimal point is no amount, on both tabs
        for (View page : new View[] {tab, withdrawTab(again, 1, text(wallet, R.id.textView23))}) {
            // A lone "." is refused on both tabs with the same toast.
            type(page.findViewById(R.id.get_money), ".");
            click(page.findViewById(R.id.register));
            assertEquals("亲，请确认后在输入噢", ShadowToast.getTextOfLatestToast());
        }
        type(tab.findViewById(R.id.get_money), "100");
        click(tab.findViewById(R.id.register));
        // The confirm dialog lists the account, the name and the amount on three lines.
        confirm("支付宝账号：zhangming@example.com\n支付宝姓名：张明\n提现金额：100元");
        CheckOkActivity ok = next(again, CheckOkActivity.class);
        assertEquals("申请提现成功", text(ok, R.id.textView5));

        WalletListActivity after = wallet(main);
        // assertEquals uses BigDecimal.equals, which also compares scale, so the shown balance
        // must keep the scale of the earlier text minus exactly 100.
        assertEquals(new BigDecimal(tixian).subtract(new BigDecimal("100")),
                new BigDecimal(text(after, R.id.textView20)));
        ListView list = (ListView) after.findViewById(R.id.list);
        // The new withdrawal adds one record, at the top of the list.
        assertEquals(records + 1, rows(list));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("提现至支付宝", text(row, R.id.textView2));
        assertEquals("100.00", text(row, R.id.wallet));
        assertEquals("处理中", text(row, R.id.textView3));
    }

    /**
     * Sets the text directly on a view that is not an activity, such as a field inside a fragment
     * tab.
     */
    private static void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    @Test
    public void walletActivityWithdrawOpensMoneryActivityOnceAnAccountIsSet() {
        newLawyer();
        // A new lawyer has no Alipay account, so withdrawing first offers to set one.
        ActivityController<WalletActivity> controller = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity wallet = controller.get();
        tap(wallet, R.id.getmoney);
        confirm("您还未设置过支付宝账号了，是否前往设置？");
        // The wallet is paused while the Alipay screen is in front, as it would be on a device.
        controller.pause();
        setAlipay(wallet, "linqing@example.com", "林清");
        // Resuming reloads the account line with the new account.
        controller.resume();
        idleUntil(() -> "支付宝账号:linqing@example.com".equals(text(wallet, R.id.textView)));

        tap(wallet, R.id.getmoney);
        MoneryActivity monery = next(wallet, MoneryActivity.class);
        // Once an account is set, withdrawing opens MoneryActivity on its first tab.
        assertEquals(0, ((ViewPager) monery.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void olderLoginScreenSignsInWithAnSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone, "13800000000");
        tap(login, R.id.re_verification);
        toast("验证码发送成功");
        // The code is read from what LawServer recorded for this number.
        type(login, R.id.verification, LawServer.smsTo("13800000000"));
        tap(login, R.id.register);
        idleUntil(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // Signing in stores the user's id under userId; the seed gives this number id 1.
        assertEquals("1", SharedPreferencesUtil.readString(login, "userId", ""));
        String sent = LawServer.lastRequest("login"); // over https, the password in the body
        // The login request must go to the https base and carry no password parameter.
        assertTrue(sent, sent.startsWith("https://m.lawtool.example/") && !sent.contains("password"));
    }
}
