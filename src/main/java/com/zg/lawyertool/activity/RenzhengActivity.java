/*
 * Lets a logged-in user buy lawyer certification or VIP status, each confirmed through a
 * BlurDialogFragment after a login check. The certification button goes straight to ApayActivity
 * with the order id handed in by the launching Intent. The VIP button first calls the vipapply
 * endpoint through NetActivity's url, rp and loadData, and getData turns the reply into the order
 * id for ApayActivity.
 */
package com.zg.lawyertool.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.L;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 律师认证购买vip界面
 */
public class RenzhengActivity extends NetActivity {

    @Bind(R.id.lieb)
    Button lieb;
    @Bind(R.id.button1)
    Button button1;
    @Bind(R.id.button)
    Button button;
    /**
     * Holds the most recently created instance, assigned in onCreate.
     */
    public static Activity instance = null;
    String orderid;
    String city;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renzheng);
        ButterKnife.bind(this);
        instance = this;
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("律师认证");
        // Read once here and reused unchanged by register1; it is null when the launching Intent
        // carries no "orderid".
        orderid = getIntent().getStringExtra("orderid");

    }

    @OnClick(R.id.lieb)
    public void lieb() {
        Intent intent = new Intent(activity, VipListActivity.class);
        intent.putExtra("city", city);
        startActivity(intent);
    }

    @OnClick(R.id.button1)
    public void register1() {
        // When not logged in, this tap only opens login and shows no purchase dialog.
        if (!isLogin()) {
            gotoLogin();
        } else {
            BlurDialogFragment dialog = BlurDialogFragment.newInstance(activity, "提示", "确定购买认证律师吗?", 1, false, "确定", "取消");
            dialog.OnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm action only forwards to payment, with the fixed amount "1" and
                    // type "renzheng" passed along with the order id.
                    Intent intent = new Intent(activity, ApayActivity.class);
                    intent.putExtra("orderid", orderid);
                    intent.putExtra("coopcharge", "1");
                    intent.putExtra("type", "renzheng");
                    startActivity(intent);
                }
            });
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
        }
    }


    @OnClick(R.id.button)
    public void register() {
        if (!isLogin()) {
            gotoLogin();
        } else {
            BlurDialogFragment dialog = BlurDialogFragment.newInstance(activity, "提示", "确定购买vip资格吗?", 1, false, "确定", "取消");
            dialog.OnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request carries the stored userId, or an empty string when none is
                    // saved, and its reply is handled in getData below.
                    url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=vipapply";
                    rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
                    loadData();
                }
            });
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
        }
    }


    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        L.l("==" + jsonResult);
        // A missing "reason" key makes getString throw JSONException out of getData. "exist" means
        // the user already holds VIP. Any other value is taken as the new order id, so reason
        // "A123" opens ApayActivity with orderid "A123", coopcharge "1999" and type "vip".
        String msg = jsonResult.getString("reason");
        if (msg.equals("exist")) {
            showToast("您已经是星河联盟的vip了");
        } else {
            L.l("成功跳转");
            Intent intent = new Intent(activity, ApayActivity.class);
            intent.putExtra("orderid", jsonResult.getString("reason"));
            intent.putExtra("coopcharge", "1999");
            intent.putExtra("type", "vip");
            startActivity(intent);

        }
    }
}
