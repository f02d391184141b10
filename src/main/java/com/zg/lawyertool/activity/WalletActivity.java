/*
 * Shows the user's wallet (balance, withdrawal figure and the linked Alipay account, if any) and
 * routes to account setup, withdrawal and the record list. Each onResume sets the request URL and
 * userid parameter and calls loadData. getData fills the views and caches the account number,
 * holder name and withdrawal value in fields. Those cached fields decide what ss and getmoney do,
 * so both behave as if no account exists until a result has been read.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletActivity extends NetActivity {

    @Bind(R.id.register) Button register;
    @Bind(R.id.getmoney) Button getmoney;
    @Bind(R.id.textView) TextView textView;
    @Bind(R.id.balance) TextView balance;
    @Bind(R.id.textView12) TextView textView12;
    @Bind(R.id.textView11) TextView textView11;
    /**
     * Holds the tixian value from the last result and is passed to MoneryActivity as the type
     * extra.
     */
    String type;
    @Bind(R.id.tixian) TextView tixian;

    @Bind(R.id.mingxi) TextView mingxi;
    /**
     * Account number from the result. It stays null until getData sees a non-empty one, and
     * Tools.isEmpty on it picks the branch in both ss and getmoney.
     */
    String hao;
    /**
     * Starts empty and is set only together with hao, so it is read alongside a non-empty account
     * number.
     */
    String name="";
    @Bind(R.id.mingxis) RelativeLayout mingxis;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        dialogInit();
        setTitles("我的钱包");
        // The loading dialog goes up here, before the first request that onResume starts.
        dialogProgress("加载中");
        // Account lines stay hidden until getData reports a non-empty account number.
        textView.setVisibility(View.GONE);
        textView12.setVisibility(View.GONE);
    }

    @OnClick(R.id.register)
    public void ss() {
        // With an account already on record, the user is asked to confirm before the setup screen
        // opens; with none, it opens straight away.
        if (!Tools.isEmpty(hao)) {
            BlurDialogFragment mBlurDialogFragment = BlurDialogFragment.newInstance(activity,"提示","您已经设置过支付宝账号了，是否更换？",BlurDialogFragment.TYPE_CONFIRM_CANCEL,false,"去更换","取消");
            mBlurDialogFragment.OnConfirmListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    startActivity(new Intent(activity,AlipayActivity.class));
                    AnimUtil.animTo(activity);
                }
            });
            mBlurDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
        }else {
            startActivity(new Intent(activity,AlipayActivity.class));
            AnimUtil.animTo(activity);
        }
    }

    @OnClick(R.id.getmoney) public void getmoney() {
        // Without an account, withdrawal is not started; the dialog offers the setup screen
        // instead, and cancelling leaves the user here.
        if (Tools.isEmpty(hao)) {
            BlurDialogFragment mBlurDialogFragment = BlurDialogFragment.newInstance(activity,"提示","您还未设置过支付宝账号了，是否前往设置？",BlurDialogFragment.TYPE_CONFIRM_CANCEL,false,"设置","取消");
            mBlurDialogFragment.OnConfirmListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    startActivity(new Intent(activity,AlipayActivity.class));
                    AnimUtil.animTo(activity);
                }
            });
            mBlurDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
        }else {
            // Passes the cached account values on; size "0" is the same extra that
            // WalletListActivity.qian and its title button send.
            Intent intent=new Intent(activity,MoneryActivity.class);
            intent.putExtra("type",type);
            intent.putExtra("name",name);
            intent.putExtra("hao",hao);
            intent.putExtra("size","0");
            startActivity(intent);
            AnimUtil.animTo(activity);
        }
    }

    @OnClick(R.id.mingxi) public void mingxi() {
        startActivity(new Intent(activity,WalletListActivity.class));
        AnimUtil.animTo(activity);
    }

    @OnClick(R.id.mingxis) public void mingxis() {
        startActivity(new Intent(activity,WalletListActivity.class));
        AnimUtil.animTo(activity);
    }




    @Override protected void getData(JSONObject jsonResult) throws JSONException {
        JSONObject jsonObject=jsonResult.getJSONObject("reason");
        // getString throws JSONException when zhifuhao is missing, so the key must be present even
        // when its value is empty.
        if (Tools.isEmpty(jsonObject.getString("zhifuhao"))) {
            textView.setVisibility(View.GONE);
            textView12.setVisibility(View.GONE);
        }else {
            // A known account swaps textView11 out for the two account lines and caches number and
            // name for getmoney.
            textView.setVisibility(View.VISIBLE);
            textView12.setVisibility(View.VISIBLE);
            textView11.setVisibility(View.GONE);
            hao=jsonObject.getString("zhifuhao");
            name=jsonObject.getString("zhifuname");
            textView.setText("支付宝账号:"+jsonObject.getString("zhifuhao"));
            textView12.setText("支付宝姓名:"+jsonObject.getString("zhifuname"));
        }
        // Balance and withdrawal value are written whether or not an account exists.
        balance.setText(jsonObject.getString("balance"));
        type=jsonObject.getString("tixian");
        tixian.setText(jsonObject.getString("tixian"));
    }

    @Override public void onResume() {
        // Requesting in onResume rather than onCreate reloads the wallet each time the screen
        // comes back, for example after returning from AlipayActivity with a new account.
        url="https://m.walletapi.example/index.php?m=fnmobile&c=api&a=wallet";
        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
        loadData();
        super.onResume();
    }
}
