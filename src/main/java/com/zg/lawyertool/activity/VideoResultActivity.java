/*
 * Video detail screen that plays a bought video, opens payment for the single video or a
 * membership, and posts rated comments, with intro and comment pages in a tabbed ViewPager. Each
 * request sets the inherited url and rp, calls loadData and records mtype, which getData uses to
 * tell an info, play or comment reply apart. onResume reloads the info each time the screen
 * returns, so price, vipprice and bought reflect a purchase made in ApayActivity. The static shou
 * flag skips that reload once, and play only requests the stream after bought is true.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.VideoView;

import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.MyFragmentPagerAdapter;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.fragment.Fragment1;
import com.zg.lawyertool.fragment.Fragment2;
import com.zg.lawyertool.util.MyConstant;
import com.zg.lawyertool.util.PagerSlidingTabStrip;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频详情：播放、购买，简介和评论两页
 */
public class VideoResultActivity extends NetActivity {

    /** 从评论里去看律师时为true，回来时不用重新加载 */
    public static boolean shou = false;

    /**
     * The order fixes the tabs: index 0 is the intro and index 1 the comments, which getData
     * relies on when it switches to page 1 after a comment.
     */
    private List<Fragment> pages = new ArrayList<Fragment>();
    private Fragment f1, f2;
    PagerSlidingTabStrip tabs;
    ViewPager viewpager;
    VideoView videoView;
    Button play, buy, vip;
    View buyPanel;
    EditText comment;
    RatingBar score;

    String ids;
    String price = "";
    String vipprice = "";
    /**
     * Set only from the info reply; until that reply arrives, play refuses with the buy-first
     * toast.
     */
    boolean bought = false;
    /**
     * Tag of the last request sent; getData does nothing with a reply when the tag matches none of
     * "info", "play" or "comment".
     */
    String mtype = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_result);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("视频详情");
        dialogInit();
        ids = getIntent().getStringExtra("ids");
        L.l("视频ids==" + ids);
        // Cleared on every creation, so a flag left over from an earlier video screen cannot skip
        // this screen's first info load in onResume.
        shou = false;

        videoView = (VideoView) findViewById(R.id.video_view);
        play = (Button) findViewById(R.id.video_play);
        buy = (Button) findViewById(R.id.video_buy);
        vip = (Button) findViewById(R.id.video_vip);
        buyPanel = findViewById(R.id.video_buy_panel);
        comment = (EditText) findViewById(R.id.video_comment);
        score = (RatingBar) findViewById(R.id.video_score);
        // When playback ends, the play button reappears so the user can start again.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                play.setVisibility(View.VISIBLE);
            }
        });
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy("video", price);
            }
        });
        vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy("videovip", vipprice);
            }
        });
        findViewById(R.id.video_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment();
            }
        });
        initPagers();
    }

    private void initPagers() {
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabstrip);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        tabs.setIndicatorColor(Color.parseColor("#FFAB1A"));
        tabs.setSelectedTextColor(Color.parseColor("#FFAB1A"));
        f1 = new Fragment1();
        Bundle argBundle = new Bundle();
        // Each fragment gets its own Bundle carrying the same ids.
        argBundle.putString("ids", ids);
        f1.setArguments(argBundle);
        f2 = new Fragment2();
        argBundle = new Bundle();
        argBundle.putString("ids", ids);
        f2.setArguments(argBundle);
        pages.add(f1);
        pages.add(f2);
        viewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), pages,
                new String[]{"视频简介", "评论"}));
        viewpager.setCurrentItem(0);
        tabs.setViewPager(viewpager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One-shot: the flag is reset here, so only the very next resume is skipped.
        if (shou) {
            shou = false;
            return;
        }
        // 买完回来也要刷新购买状态
        url = MyConstant.VIDOINFO;
        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
        rp.addQueryStringParameter("videoid", ids);
        loadData(false);
        mtype = "info";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing video is paused; the play button is shown again so that resuming takes a
        // tap.
        if (videoView.isPlaying()) {
            videoView.pause();
            play.setVisibility(View.VISIBLE);
        }
    }

    private void play() {
        if (!isLogin()) {
            gotoLogin();
        } else if (!bought) {
            showToast("请先购买该视频");
        } else {
            url = MyConstant.PLAYVIDO;
            rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
            rp.addQueryStringParameter("videoid", ids);
            loadData();
            mtype = "play";
        }
    }

    /**
     * type and money go to ApayActivity as the type and coopcharge extras; "video" is paired with
     * price and "videovip" with vipprice.
     */
    private void buy(String type, String money) {
        if (!isLogin()) {
            gotoLogin();
            return;
        }
        Intent intent = new Intent(activity, ApayActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("coopcharge", money);
        intent.putExtra("videoid", ids);
        startActivity(intent);
        AnimUtil.animTo(activity);
    }

    private void comment() {
        if (!isLogin()) {
            gotoLogin();
        } else if (Tools.isEditEmpty(comment)) {
            showToast("请输入评论内容");
            AnimUtil.animShakeText(comment);
        } else {
            url = MyConstant.VIDOCOMMENT;
            rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
            rp.addQueryStringParameter("videoid", ids);
            rp.addQueryStringParameter("content", comment.getText().toString());
            // The rating is truncated to a whole number, so 3.5 stars is sent as 3.
            rp.addQueryStringParameter("score", String.valueOf((int) score.getRating()));
            loadData();
            mtype = "comment";
        }
    }

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        L.l("视频json==" + jsonResult);
        if (mtype.equals("info")) {
            JSONObject reason = jsonResult.optJSONObject("reason");
            // A missing reason object gives an empty price, which hides the buy button below.
            // vipprice is read from the top level of the reply, not from reason.
            price = reason == null ? "" : reason.optString("price");
            vipprice = jsonResult.optString("vipprice");
            bought = "1".equals(jsonResult.optString("ifbuy"));
            // The whole purchase panel hides once the video is bought; inside the panel, each
            // button hides when its price is empty.
            buyPanel.setVisibility(bought ? View.GONE : View.VISIBLE);
            buy.setVisibility(Tools.isEmpty(price) ? View.GONE : View.VISIBLE);
            buy.setText("购买本视频 ￥" + price);
            vip.setVisibility(Tools.isEmpty(vipprice) ? View.GONE : View.VISIBLE);
            vip.setText("开通云课堂会员 ￥" + vipprice);
        } else if (mtype.equals("play")) {
            String path = jsonResult.getString("reason");
            // A reason of "0" means the server refused playback; the video view is left unchanged.
            if (path.equals("0")) {
                showToast("请先购买该视频");
                return;
            }
            // A path already starting with "http" is used as it is; any other path is prefixed
            // with MyConstant.MYIMAGE, so "/v/a.mp4" becomes MYIMAGE + "/v/a.mp4".
            videoView.setVideoURI(Uri.parse(path.startsWith("http") ? path : MyConstant.MYIMAGE + path));
            videoView.start();
            play.setVisibility(View.GONE);
        } else if (mtype.equals("comment")) {
            if (jsonResult.getString("reason").equals("success")) {
                showToast("评论成功");
                comment.setText("");
                // Switches to the comments tab and reloads it so the new comment shows; the cast
                // relies on f2 being a Fragment2.
                viewpager.setCurrentItem(1);
                ((Fragment2) f2).refresh();
            } else {
                showToast("评论失败，请稍后再试");
            }
        }
    }
}
