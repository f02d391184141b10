/*
 * Shows the signed-in lawyer's profile page: avatar, name, firm, status label, four badges, and
 * menu rows that open other screens. onCreateView inflates and binds the layout, installs the
 * ripple listeners and slides the menu rows in. onResume checks the stored userId and toggles
 * between the profile fields and the login button. When a user is signed in, it also requests
 * member info a moment later. getData fills the views from the member-info object and keeps it in
 * jsonObject, which the status tap (sta) later reads to choose a result screen or a verification
 * prompt. Most taps send a signed-out user to login first.
 */
package com.zg.lawyertool.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.andexert.library.RippleView;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.AboutActivity;
import com.zg.lawyertool.activity.CheckOneActivity;
import com.zg.lawyertool.activity.FeedBackActivity;
import com.zg.lawyertool.activity.MyAssistActivity;
import com.zg.lawyertool.activity.MyClientActivitytoo;
import com.zg.lawyertool.activity.MyVideoActivity;
import com.zg.lawyertool.activity.NewsActivity;
import com.zg.lawyertool.activity.QuestActivity;
import com.zg.lawyertool.activity.UserCenterActivity;
import com.zg.lawyertool.activity.UserResultActivity;
import com.zg.lawyertool.activity.WalletListActivity;
import com.zg.lawyertool.base.NetFragment;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;
import feifei.library.view.smartimage.RoundSmartImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends NetFragment {
    RoundSmartImageView img;//头像
    @Bind(R.id.name)
    TextView name;//姓名
    @Bind(R.id.suo)
    TextView suo;//所
    @Bind(R.id.sta)
    TextView sta;//状态
    @Bind(R.id.huidas)
    ImageView huidas;//回答
    @Bind(R.id.xiezuos)
    ImageView xiezuos;//协作
    @Bind(R.id.anyuans)
    ImageView anyuans;//案源
    @Bind(R.id.kechengs)
    ImageView kechengs;//课程
    @Bind(R.id.wallet)
    TextView wallet;//钱包
    @Bind(R.id.myclent)
    TextView myclent;//意见反馈
    @Bind(R.id.myassist)
    TextView myassist;//分享
    @Bind(R.id.sz)
    TextView sz;//退出登录
    @Bind(R.id.myvideo)
    TextView myvideo;//关于
    @Bind(R.id.login)
    Button login;//登录
    @Bind(R.id.layout_word)
    RippleView layoutWord;
    @Bind(R.id.layout_review)
    RippleView layoutReview;
    @Bind(R.id.layout_earning)
    RippleView layoutEarning;
    @Bind(R.id.layout_earningss)
    RippleView layout_earningss;
    @Bind(R.id.hhs)
    RelativeLayout hhs;
    String pic="";
    /**
     * Last "reason" object read by getData. It stays null until the first one arrives, and sta()
     * reads it.
     */
    JSONObject jsonObject;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated layout goes into the inherited view field, which ButterKnife binds and this
        // method returns.
        view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding must come before initListeners and anim, which dereference the bound rows.
        ButterKnife.bind(this, view);

        img=(RoundSmartImageView)view.findViewById(R.id.img);

        initListeners();
        // The avatar's fall-down animation starts 100 ms after creation, and the avatar is made
        // visible in the same step so it appears as it falls.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimUtil.animFallDown(img);
                img.setVisibility(View.VISIBLE);
            }
        }, 100);

        // Below Honeycomb the slide-in is skipped and the five rows are shown directly, so they
        // never stay hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            anim();
        } else {
            wallet.setVisibility(View.VISIBLE);
            myclent.setVisibility(View.VISIBLE);
            myassist.setVisibility(View.VISIBLE);
            myvideo.setVisibility(View.VISIBLE);
            sz.setVisibility(View.VISIBLE);
        }
        initActionBar();
        setActionbarTitle("我的");
        // The second action-bar slot is shown with a notice icon. Tapping it opens NewsActivity,
        // or the login flow when signed out.
        actionbar_right2.setVisibility(View.VISIBLE);
        actionbar_right2.setBackgroundResource(R.drawable.main_tishi);

        actionbar_right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isLogin()) {
                    gotoLogin();
                } else {
                    startActivity(new Intent(fragment, NewsActivity.class));
                    AnimUtil.animTo(getActivity());
                }
            }
        });

        return view;
    }

    /**
     * Each ripple row acts when its ripple finishes rather than on touch, and every one is gated
     * by base.isLogin(). layoutWord opens QuestActivity, layoutReview opens MyAssistActivity,
     * layoutEarning opens MyClientActivitytoo and layout_earningss opens MyVideoActivity.
     */
    private void initListeners() {
        layoutWord.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                L.l("这里是我的回答");
                //已登录，跳至我的回答页面
                if (!base.isLogin()) {
                    base.gotoLogin();
                } else {
                    base.gotoActivity(QuestActivity.class);
                }
            }
        });

        layoutReview.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                //已登录，跳至我的协作页面
                if (!base.isLogin()) {
                    base.gotoLogin();
                } else {
                    base.gotoActivity(MyAssistActivity.class);
                }
            }
        });

        layoutEarning.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                //已登录，跳至我的客户页面
                if (!base.isLogin()) {
                    base.gotoLogin();
                } else {
                    base.gotoActivity(MyClientActivitytoo.class);
                }
            }
        });
        layout_earningss.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (!base.isLogin()) {
                    base.gotoLogin();
                } else {
                    base.gotoActivity(MyVideoActivity.class);
                }
            }
        });
    }

    /**
     * Slides the five menu rows in from 400 px right of their resting place, each over 200 ms. The
     * starts are staggered: wallet at 100 ms, myclent at 150 (100 × 1.5), myassist at 200, myvideo
     * at 250 (100 × 2.5) and sz at 300. Each row becomes visible when its own slide starts, so the
     * rows appear one after another.
     */
    private void anim() {
        int duration = 200;
        int delay = 100;
        ObjectAnimator moveIn = ObjectAnimator.ofFloat(wallet, "translationX", 400f, 0);
        moveIn.setDuration(duration);
        moveIn.setStartDelay(delay);
        moveIn.start();
        moveIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                wallet.setVisibility(View.VISIBLE);
            }
        });


        ObjectAnimator moveIn4 = ObjectAnimator.ofFloat(myclent, "translationX", 400f, 0);
        moveIn4.setDuration(duration);
        // The cast truncates the double product; 100 × 1.5 is exactly 150, so nothing is lost.
        moveIn4.setStartDelay((long) (delay * 1.5));
        moveIn4.start();
        moveIn4.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                myclent.setVisibility(View.VISIBLE);
            }
        });


        ObjectAnimator moveIn2 = ObjectAnimator.ofFloat(myassist, "translationX", 400f, 0);
        moveIn2.setDuration(duration);
        moveIn2.setStartDelay(200);
        moveIn2.start();
        moveIn2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                myassist.setVisibility(View.VISIBLE);
            }
        });


        ObjectAnimator moveIn5 = ObjectAnimator.ofFloat(myvideo, "translationX", 400f, 0);
        moveIn5.setDuration(duration);
        moveIn5.setStartDelay((long) (delay * 2.5));
        moveIn5.start();
        moveIn5.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                myvideo.setVisibility(View.VISIBLE);
            }
        });


        ObjectAnimator moveIn3 = ObjectAnimator.ofFloat(sz, "translationX", 400f, 0);
        moveIn3.setDuration(duration);
        moveIn3.setStartDelay(300);
        moveIn3.start();
        moveIn3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                sz.setVisibility(View.VISIBLE);
            }
        });


    }

    @OnClick(R.id.sz)
    public void sz() {
        // Logout is offered only when a non-empty userId is stored; otherwise a toast says the
        // user is not signed in.
        if (!Tools.isEmpty(SharedPreferencesUtil.readString(fragment, "userId", ""))) {
            // This local named fragment shadows the inherited field, which is why the context is
            // written this.fragment here and MyFragment.this.fragment inside the listener.
            BlurDialogFragment fragment = BlurDialogFragment.newInstance(this.fragment, "提示", "您确认要退出账户吗?",
                    BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "退出", "取消");
            fragment.OnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On confirm, stored data is cleared through clearShopInfo and the profile
                    // fields are hidden with the login button restored. This is the same view
                    // state onResume shows for a missing userId.
                    SharedPreferencesUtil.clearShopInfo(MyFragment.this.fragment);
                    name.setVisibility(View.GONE);
                    suo.setVisibility(View.GONE);
                    sta.setVisibility(View.GONE);
                    login.setVisibility(View.VISIBLE);
                }
            });
            // this.fragment is cast to FragmentActivity, so the inherited field must hold one for
            // the dialog to show.
            fragment.show(((FragmentActivity)this.fragment).getSupportFragmentManager(), "blur_sample");
        } else {
            base.showToast("您还没有登录");
        }
    }

    @OnClick(R.id.myassist)
    public void layout_myassist() {
        // Initialises the share SDK before building the one-key share sheet with a fixed title,
        // text, logo and link, then shows it.
        ShareSDK.initSDK(fragment);
        OnekeyShare oks = new OnekeyShare();
        // title标题
        oks.setTitle("云端助手");
        // titleUrl是标题的网络链接
        oks.setTitleUrl("http://www.lawyer-site.example/index.php?m=content&c=index&a=share");
        // text是分享文本
        oks.setText("欢迎注册云端助手");
        oks.setImageUrl("http://www.lawyer-site.example/statics/images/logo.png");
        oks.setUrl("http://www.lawyer-site.example/index.php?m=content&c=index&a=share");

// 启动分享GUI
        oks.show(fragment);


    }

    @OnClick(R.id.myvideo)
    public void myvideo() {
        // Opens AboutActivity with no login check, unlike most other rows.
        base.gotoActivity(AboutActivity.class);
    }

    @OnClick(R.id.hhs)
    public void hhs() {
        // The hhs header area opens UserCenterActivity only when signed in.
        if (!base.isLogin()) {
            base.gotoLogin();
        } else {
            base.gotoActivity(UserCenterActivity.class);
        }
    }

    @OnClick(R.id.myclent)
    public void myclent() {
        // Uses the inherited isLogin and gotoLogin directly, as wallet and the action-bar button
        // do. Feedback opens only when signed in.
        if (!isLogin()) {
            gotoLogin();
        } else {
            base.gotoActivity(FeedBackActivity.class);
        }
    }
    @OnClick(R.id.login)
    public void login() {
        base.gotoLogin();
    }

    @Override
    public void onResume() {
        // The header is decided from the stored userId each time the fragment resumes, so a login
        // or logout done on another screen shows on return.
        if (!Tools.isEmpty(SharedPreferencesUtil.readString(fragment, "userId", ""))) {
            name.setVisibility(View.VISIBLE);
            suo.setVisibility(View.VISIBLE);
            sta.setVisibility(View.VISIBLE);
            login.setVisibility(View.GONE);
            // The member-info request is posted 100 ms later. It sets the inherited url, adds the
            // userid query parameter to the inherited rp and calls loadData(false).
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    url = "http://m.lawyer-site.example/index.php?m=fnmobile&c=api&a=lawyermemberinfo";
                    rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(fragment, "userId", ""));
                    loadData(false);
                }
            }, 100);

        } else {
            name.setVisibility(View.GONE);
            suo.setVisibility(View.GONE);
            sta.setVisibility(View.GONE);
            login.setVisibility(View.VISIBLE);
        }
        // super.onResume runs only after the views have been toggled.
        super.onResume();
    }

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        L.l("my==" + jsonResult);
        // Everything is read from the "reason" object. getString throws JSONException for a
        // missing key, and this method declares it rather than catching it, so a missing field
        // stops the remaining views from being filled.
        jsonObject = jsonResult.getJSONObject("reason");
        //姓名 状态
        if (!Tools.isTimeEmpty(jsonObject.getString("username"))) {
            // ifchecked picks the status label: "0", "1" and "2" each get their own text, and with
            // "2" an ifvip of "3" selects the VIP label instead. Any other ifchecked value leaves
            // name and sta with their previous text.
            if (jsonObject.getString("ifchecked").equals("0")) {
                name.setText(jsonObject.getString("username"));
                sta.setText("未认证律师");
            } else if (jsonObject.getString("ifchecked").equals("1")) {
                name.setText(jsonObject.getString("username"));
                sta.setText("认证审核中");
            } else if (jsonObject.getString("ifchecked").equals("2")) {
                if (jsonObject.getString("ifvip").equals("3")) {
                    name.setText(jsonObject.getString("username"));
                    sta.setText("VIP律师");
                } else {
                    String str = jsonObject.getString("username");
                    name.setText(str);
                    sta.setText("认证律师");
                }
            }

        } else {
            // With an empty username, both name and status get the same placeholder text.
            name.setText("未认证");
            sta.setText("未认证");
        }
        //律所

        if (!Tools.isTimeEmpty(jsonObject.getString("firm"))) {
            suo.setText(jsonObject.getString("firm"));
        } else {
            suo.setText("暂未填写律所");
        }

        //头像

        if (!Tools.isEmpty(jsonObject.getString("logo"))) {
            // The logo path is appended to the site host. With an empty logo, the previous avatar
            // image stays.
            img.setImageUrl("http://m.lawyer-site.example/" + jsonObject.getString("logo"));
        }

        // Each badge hides when its field is exactly "0" and shows for any other string; for
        // example, consult "3" shows huidas. The checks run in the order consult, assist, case,
        // video.
        if (jsonObject.getString("consult").equals("0")) {
            huidas.setVisibility(View.GONE);
        } else {
            huidas.setVisibility(View.VISIBLE);
        }
        if (jsonObject.getString("assist").equals("0")) {
            xiezuos.setVisibility(View.GONE);
        } else {
            xiezuos.setVisibility(View.VISIBLE);
        }
        if (jsonObject.getString("case").equals("0")) {
            anyuans.setVisibility(View.GONE);
        } else {
            anyuans.setVisibility(View.VISIBLE);
        }
        if (jsonObject.getString("video").equals("0")) {
            kechengs.setVisibility(View.GONE);
        } else {
            kechengs.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.sta)
    public void sta() {
        // Relies on jsonObject from the last getData. Before the first response it is null, and
        // the exception is caught and printed, so the tap does nothing.
        try {
            if (!Tools.isTimeEmpty(jsonObject.getString("username"))) {
                // ifchecked "2" opens UserResultActivity, and "0" offers the dialog leading to
                // CheckOneActivity. "1" or any other value does nothing.
                if (jsonObject.getString("ifchecked").equals("2")) {

                    base.gotoActivity(UserResultActivity.class);
                } else if (jsonObject.getString("ifchecked").equals("0")) {
                    BlurDialogFragment fragment = BlurDialogFragment.newInstance(this.fragment, "提示", "是否前往会员信息认证?",
                            BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "立即认证", "取消");
                    fragment.OnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            base.gotoActivity(CheckOneActivity.class);
                        }
                    });
                    fragment.show(((FragmentActivity)this.fragment).getSupportFragmentManager(), "blur_sample");
                }
            } else {
                // With an empty username, the name is reset to the placeholder and the same prompt
                // as the "0" case is shown.
                name.setText("未认证");
                BlurDialogFragment fragment = BlurDialogFragment.newInstance(this.fragment, "提示", "是否前往会员信息认证?",
                        BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "立即认证", "取消");
                fragment.OnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        base.gotoActivity(CheckOneActivity.class);
                    }
                });
                fragment.show(((FragmentActivity)this.fragment).getSupportFragmentManager(), "blur_sample");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.wallet)
    public void wallet() {
        // Signed-out users go to login; otherwise WalletListActivity opens with the
        // AnimUtil.animTo transition.
        if (!isLogin()) {
            gotoLogin();
        } else {
            startActivity(new Intent(fragment, WalletListActivity.class));
            AnimUtil.animTo(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the superclass tears down the view, so the bound fields no longer point
        // into the destroyed layout. img is not among them.
        ButterKnife.unbind(this);
    }

}
