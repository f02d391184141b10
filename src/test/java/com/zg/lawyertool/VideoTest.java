/*
 * Covers my courses, the course catalogue and a video's page. It also provides the static helpers
 * my, tapMy, tapRow, myVideos, catalogue and loaded, which MessagesTest uses to reach the same
 * screens. Navigation goes from the 我的 tab of MainActivity to MyVideoActivity, GoodActivity,
 * VideoResultActivity and ApayActivity, each taken from the intent the previous screen started.
 * The buying test depends on its step order: it resets the server, comments as a new account, then
 * signs in as user 1 and pays with coins. After that it checks the wallet dropped by exactly the
 * price, and plays the bought video, fetching its URL from the server.
 */
package com.zg.lawyertool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.activity.ApayActivity;
import com.zg.lawyertool.activity.ApayOkActivity;
import com.zg.lawyertool.activity.GoodActivity;
import com.zg.lawyertool.activity.MainActivity;
import com.zg.lawyertool.activity.MyVideoActivity;
import com.zg.lawyertool.activity.VideoResultActivity;
import com.zg.lawyertool.activity.WalletListActivity;
import com.zg.lawyertool.adapter.SubAdapter;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import mvp.model.Good;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import server.LawServer;

/**
 * J27 my videos, J28 the course catalogue, J29 a video's page: comments, buying with coins, playing.
 */
public class VideoTest extends AppTest {

    /** 我的, signed in as whoever is signed in now. */
    static MainActivity my() {
        // Built fresh on every call, so the header and lists reflect whoever is signed in at that
        // moment.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a view of 我的 (then lets ButterKnife take the next click). */
    static void tapMy(MainActivity main, int id) {
        // Tab index 3 is the 我的 page, and the id is looked up inside that page.
        tab(main, 3).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list showing this text in its view with this id, tapped. */
    static void tapRow(ListView list, int id, String text) {
        // Linear search by the displayed text. If it runs past the last row, the assertion names
        // the missing text instead of tapping a wrong row.
        int i = 0;
        while (i < rows(list) && !shown(list, i, id).equals(text)) {
            i++;
        }
        assertTrue(text + " not listed", i < rows(list));
        tapRow(list, i);
    }

    /** 我的 → 我的课程. */
    static MyVideoActivity myVideos() throws Exception {
        MainActivity main = my();
        // The 我的课程 entry is tapped with ripple, and MyVideoActivity is then taken from the intent
        // it started.
        ripple(main, R.id.layout_earningss);
        return next(main, MyVideoActivity.class);
    }

    /** A new lawyer's way into the catalogue: 我的课程 is empty, its text opens the course list. */
    static GoodActivity catalogue() throws Exception {
        newLawyer();
        MyVideoActivity mine = myVideos();
        ListView list = (ListView) mine.findViewById(R.id.list);
        // The list's empty view is a ViewGroup whose first child is the prompt text. That TextView
        // is the one clicked to open the catalogue.
        TextView empty = (TextView) ((ViewGroup) list.getEmptyView()).getChildAt(0);
        idleUntil(() -> empty.getText().toString().startsWith("您还没有看过视频噢"));
        // The text must actually be on screen, not just set, before it is clicked.
        assertTrue(empty.isShown());
        empty.performClick();
        return next(mine, GoodActivity.class);
    }

    /** The video page has its details and the buying state. */
    static void loaded(VideoResultActivity video) {
        // Both conditions are needed: consu holds the title, and the price sign in video_vip shows
        // the buying state has arrived too. Either one alone may arrive first.
        idleUntil(() -> !text(video, R.id.consu).isEmpty() && text(video, R.id.video_vip).contains("￥"));
    }

    @Test
    public void myVideosOpenTheirPageAndAnEmptyListLeadsToTheCatalogue() throws Exception {
        signIn("1"); // 张明 bought video 1
        MyVideoActivity mine = myVideos();
        ListView list = (ListView) mine.findViewById(R.id.list);
        idleUntil(() -> rows(list) > 0);
        tapRow(list, R.id.good_name, "离婚案件财产分割实务要点");
        VideoResultActivity video = next(mine, VideoResultActivity.class);
        loaded(video);
        assertEquals("离婚案件财产分割实务要点", text(video, R.id.consu));
        // A bought video hides its buy panel.
        assertEquals(View.GONE, video.findViewById(R.id.video_buy_panel).getVisibility());

        // catalogue() calls newLawyer, which switches the account, so the empty-list path is
        // checked with a new user in this same test.
        catalogue();
    }

    @Test
    public void aRecycledCourseRowOfACourseWithoutAThumbnailShowsNoPicture() {
        // The first course has only a thumbnail and the second only a title, so position 1 is a
        // course without a picture.
        List<Good> goods = JSON.parseArray("[{\"thumb\":\"uploadfile/video/thumb1.jpg\"},{\"title\":\"新课\"}]", Good.class);
        SubAdapter adapter = new SubAdapter(RuntimeEnvironment.getApplication(), goods, 0);
        View row = adapter.getView(0, null, null);
        // The row is attached to a set-up activity so it is laid out as in a real list before the
        // image arrives.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(row);
        ImageView thumb = (ImageView) row.findViewById(R.id.good_img);
        idleUntil(() -> thumb.getDrawable() != null);
        // Row is passed back as the convertView for the course without a thumbnail. The earlier
        // picture must not survive the reuse, so its bitmap is expected to be null.
        adapter.getView(1, row, null);
        assertNull(((BitmapDrawable) thumb.getDrawable()).getBitmap());
    }

    @Test
    public void categoriesSwitchTheCourseList() throws Exception {
        GoodActivity good = catalogue();
        ListView types = (ListView) good.findViewById(R.id.listView);
        ListView videos = (ListView) good.findViewById(R.id.subListView);
        idleUntil(() -> rows(videos) > 0);
        // The first category is selected on load and shows its two courses.
        assertEquals(4, rows(types));
        assertEquals("婚姻家事实务", shown(types, 0, R.id.vodeo_name));
        assertEquals(2, rows(videos));
        assertEquals("离婚案件财产分割实务要点", shown(videos, 0, R.id.good_name));
        assertEquals("抚养权纠纷的证据准备", shown(videos, 1, R.id.good_name));

        tapRow(types, R.id.vodeo_name, "律师执业技能");
        // The test waits on the first title, not the row count, because both categories hold two
        // rows and the count alone would not show the switch.
        idleUntil(() -> "律师如何高效开展案源沟通".equals(shown(videos, 0, R.id.good_name)));
        assertEquals(2, rows(videos));
        assertEquals("法律文书写作规范", shown(videos, 1, R.id.good_name));
        assertEquals("￥99", shown(videos, 1, R.id.good_price));
    }

    @Test
    public void commentHeadsTheListBoughtVideoIsMineAndPlaysFromTheServer() throws Exception {
        // Resetting the server restores user 1's seeded coins and unbought state, so the balance
        // and list counts below are predictable.
        LawServer.reset(); // 张明 has his seeded coins and has not bought video 8

        GoodActivity good = catalogue();
        ListView videos = (ListView) good.findViewById(R.id.subListView);
        idleUntil(() -> rows(videos) > 0);
        tapRow((ListView) good.findViewById(R.id.listView), R.id.vodeo_name, "律师执业技能");
        // The test waits on the last row, so the whole switched list is present before it is
        // searched.
        idleUntil(() -> "法律文书写作规范".equals(shown(videos, rows(videos) - 1, R.id.good_name)));
        tapRow(videos, R.id.good_name, "法律文书写作规范");
        // Peeked, not consumed, so the same video can be reopened later as user 1.
        Intent page = shadowOf(good).peekNextStartedActivity();
        VideoResultActivity video = next(good, VideoResultActivity.class);
        loaded(video);
        // The new account has not bought this video, so the buy label carries its price and play
        // is refused.
        assertEquals("购买本视频 ￥99", text(video, R.id.video_buy));
        tap(video, R.id.video_play);
        toast("请先购买该视频");

        // comments: an empty one is refused, a new one heads the list
        ListView comments = (ListView) video.findViewById(R.id.list);
        tap(video, R.id.video_send);
        toast("请输入评论内容");
        type(video, R.id.video_comment, "文书结构讲得很清楚");
        tap(video, R.id.video_send);
        toast("评论成功");
        // The new comment is expected at row 0, and after sending, the pager sits at index 1.
        idleUntil(() -> rows(comments) > 0 && "文书结构讲得很清楚".equals(shown(comments, 0, R.id.con)));
        assertEquals(1, ((ViewPager) video.findViewById(R.id.viewpager)).getCurrentItem());

        // 张明 buys it with coins
        signIn("1");
        // Rebuilding from the same intent opens the same video, now signed in as user 1.
        VideoResultActivity forSale = Robolectric.buildActivity(VideoResultActivity.class, page).setup().get();
        loaded(forSale);
        tap(forSale, R.id.video_buy);
        ApayActivity pay = next(forSale, ApayActivity.class);
        // The coin line appears once the balance has loaded, so the balance read next is the one
        // from before paying.
        idleUntil(() -> "启明币可用".equals(text(pay, R.id.textVi)));
        assertEquals("视频购买", text(pay, R.id.leixing));
        BigDecimal before = new BigDecimal(text(pay, R.id.yueqian));
        tap(pay, R.id.pay);
        confirm("启明币支付：99元");
        // The payment screen finishes only after the server accepts the coin payment.
        idleUntil(pay::isFinishing);
        assertEquals("支付成功", text(next(pay, ApayOkActivity.class), R.id.textView5));

        MainActivity main = my();
        tapMy(main, R.id.wallet);
        WalletListActivity wallet = next(main, WalletListActivity.class);
        ListView records = (ListView) wallet.findViewById(R.id.list);
        idleUntil(() -> rows(records) > 0);
        // compareTo ignores scale, so for example 1000.00 − 99 = 901.00 equals a shown 901. The
        // result 0 means the wallet fell by exactly the price.
        assertEquals(0, before.subtract(new BigDecimal("99")).compareTo(new BigDecimal(text(wallet, R.id.textView23))));

        // it is in 我的课程, and plays a video the server serves
        MyVideoActivity mine = myVideos();
        ListView list = (ListView) mine.findViewById(R.id.list);
        // Two rows: the video user 1 already owned plus the one just bought.
        idleUntil(() -> rows(list) == 2);
        tapRow(list, R.id.good_name, "法律文书写作规范");
        VideoResultActivity bought = next(mine, VideoResultActivity.class);
        loaded(bought);
        tap(bought, R.id.video_play);
        ShadowVideoView player = shadowOf((VideoView) bought.findViewById(R.id.video_view));
        // The video URI is set asynchronously after play, so the test waits for it.
        idleUntil(() -> player.getVideoURIString() != null);
        assertEquals(View.GONE, bought.findViewById(R.id.video_play).getVisibility());
        // The URI is fetched for real and must answer 200 with video/mp4 and a non-empty body.
        HttpURLConnection file = (HttpURLConnection) new URL(player.getVideoURIString()).openConnection();
        assertEquals(200, file.getResponseCode());
        assertEquals("video/mp4", file.getContentType());
        try (InputStream in = file.getInputStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }
}
