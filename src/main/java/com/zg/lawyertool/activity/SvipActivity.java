/*
 * Shows the user's VIP status and lets them buy a yearly VIP membership. onCreate sends an info
 * request. getData stores that reply in json and city and shows the expiry date. register uses the
 * stored "ifchecked" value to offer a purchase, to send the user to verification first, or to say
 * they are already VIP. The mtype flag tells getData whether a reply belongs to the info request
 * or to the purchase request started from the confirm dialog.
 */
package com.zg.lawyertool.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.L;
import feifei.library.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

public class SvipActivity extends NetActivity {

    @Bind(R.id.register)
    Button register;
    /**
     * Static reference assigned to each new SvipActivity in onCreate; nothing in this class resets
     * it.
     */
    public static Activity instance = null;
    @Bind(R.id.lieb)
    Button lieb;

    @Bind(R.id.balance)
    TextView balance;
    @Bind(R.id.jiage)
    TextView jiage;
    /**
     * City from the info reply, passed on to VipListActivity; it stays null until that reply
     * arrives.
     */
    String city;
    /**
     * Whole info reply. register treats null as "not loaded yet" and shows a network toast.
     */
    JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svip);
        ButterKnife.bind(this);
        instance = this;
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("VIP认证");
        String text = "2999/年";
        // start is 0 and end is 4, so only "2999" is tinted and "/年" keeps the default colour.
        int start = text.indexOf("2999");
        int end = start + "2999".length();

        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC482")), start, end, 8);

        jiage.setText(style);
        url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=joinvip";
        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
        loadData();
        // Ensures the reply to the info request is handled by the info branch of getData.
        mtype = false;
    }


    // true while waiting for the vip application response, false for the initial info request
    Boolean mtype = false;

    @OnClick(R.id.lieb)
    public void lieb() {
        Intent intent = new Intent(activity, VipListActivity.class);
        intent.putExtra("city", city);
        startActivity(intent);
    }

    /**
     * Not logged in sends the user to login first. An ifchecked of "2" asks to confirm the
     * purchase, and "0" offers the verification screen with type "vip". Any other value is taken
     * as already VIP. A missing "ifchecked" key throws JSONException, which is only printed.
     */
    @OnClick(R.id.register)
    public void register() {
        if (!isLogin()) {
            gotoLogin();
        } else if (json == null) {
            showToast("网络开小差了");
        } else {
            try {
                if (json.getString("ifchecked").equals("2")) {
                    BlurDialogFragment dialog = BlurDialogFragment.newInstance(activity, "提示", "确定购买vip资格吗?", 1, false, "确定", "取消");
                    dialog.OnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=vipapply";
                            rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
                            loadData();
                            // From here on, getData treats replies as purchase replies, because
                            // mtype is never set back to false in this class.
                            mtype = true;
                        }
                    });
                    dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
                } else if (json.getString("ifchecked").equals("0")) {
                    BlurDialogFragment dialog = BlurDialogFragment.newInstance(activity, "提示", "您还未提交认证资料，是否前往认证?", 1, false, "去填写", "取消");
                    dialog.OnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, CheckOneActivity.class);
                            intent.putExtra("type", "vip");
                            startActivity(intent);
                        }
                    });
                    dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
                } else {

                    showToast("您已经是示例平台的vip了");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        if (mtype == true) {
            L.l("==" + jsonResult);
            if (jsonResult.getString("reason").equals("exist")) {
                showToast("您已经是示例平台的vip了");
            } else {
                L.l("成功跳转");
                Intent intent = new Intent(activity, ApayActivity.class);
                intent.putExtra("orderid", jsonResult.getString("reason"));
                intent.putExtra("coopcharge", "2999");
                intent.putExtra("type", "vip");
                startActivity(intent);
            }
        } else {
            json = jsonResult;
            city = jsonResult.getString("city");
            String time = jsonResult.getString("endtime");
            time = Tools.isTimeEmpty(time) ? "" : Tools.formatMysqlTimestamp(time, "yyyy-MM-dd");
            balance.setText("有效期至" + time);


        }
    }
}
