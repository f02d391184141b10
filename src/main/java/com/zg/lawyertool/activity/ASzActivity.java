/*
 * Runs the settings screen. After the layout, view binding and action bar are set up, it handles
 * four taps. The about item opens AboutActivity. Feedback opens FeedBackActivity for a logged-in
 * user and the login flow otherwise. Share shows a one-key share sheet with a fixed title, text
 * and links. The logout item asks for confirmation before clearing stored shop info and closing
 * the screen.
 */
package com.zg.lawyertool.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.BaseActionbarActivity;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.SharedPreferencesUtil;

/**
 * 设置
 *
 */
public class ASzActivity extends BaseActionbarActivity{
    @Bind(R.id.feed)
    TextView feed;
    @Bind(R.id.fenxiangss)
    TextView fenxiangss;
    @Bind(R.id.gy)
    TextView gy;
    @Bind(R.id.tc)
    TextView tc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sz);
        // Binding must follow setContentView, because the generated binder looks up the four ids
        // in the inflated layout.
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("设置");
    }

    @OnClick(R.id.gy)
    public void gy(){
        gotoActivity(AboutActivity.class);
    }

    @OnClick(R.id.tc)
    public void tc(){
        // When not logged in, only a toast is shown and no confirmation dialog opens.
        if(!isLogin()){
            showToast("您还未登录");
        }else {
            BlurDialogFragment blurDialogFragment = BlurDialogFragment.newInstance(activity,"提示","您确认要退出账户吗?",BlurDialogFragment.TYPE_CONFIRM_CANCEL,false,"退出","取消");
            blurDialogFragment.OnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs only when the user confirms: the stored shop info is cleared, then
                    // finish closes this screen.
                    SharedPreferencesUtil.clearShopInfo(activity);
                    finish();
                }
            });
            // The cast requires activity to be a FragmentActivity, since the dialog is shown
            // through the support fragment manager.
            blurDialogFragment.show(((FragmentActivity)activity).getSupportFragmentManager(),"blur_sample");
        }
    }

    @OnClick(R.id.feed)
    public void feed(){
        if(!isLogin()){
            gotoLogin();
        }else {
            gotoActivity(FeedBackActivity.class);
        }
    }

    @OnClick(R.id.fenxiangss)
    public void  share(){
        ShareSDK.initSDK(activity);
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("法内律师");
        oks.setTitleUrl("http://www.lawshare.example/index.php?m=content&c=index&a=share");
        oks.setText("欢迎注册法内律师");
        oks.setImageUrl("http://www.lawshare.example/statics/images/logo.png");
        oks.setUrl("http://www.lawshare.example/index.php?m=content&c=index&a=share");
        oks.show(activity);
    }
}
