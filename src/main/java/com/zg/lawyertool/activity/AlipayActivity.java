/*
 * Lets the user save an Alipay account and name for the stored user. register checks both inputs,
 * then fills the url and request parameters inherited from NetActivity and calls loadData. The
 * JSON reply comes back through getData, which closes the screen only when the reason field is
 * "1". dialogInit runs in onCreate before any request can start.
 */
package com.zg.lawyertool.activity;

import android.os.Bundle;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.Tools;
import feifei.library.view.ClearEditText;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayActivity extends NetActivity{
    @Bind(R.id.phone) ClearEditText phone;
    @Bind(R.id.name) ClearEditText name;
    @Bind(R.id.register) Button register;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("设置支付宝账号");
        dialogInit();
    }

    @OnClick(R.id.register) public void register(){
        // Phone is checked before name, so only the first empty field shakes and shows a toast. No
        // request is sent until both fields have text.
        if (Tools.isEditEmpty(phone)){
            AnimUtil.animShakeText(phone);
            showToast("请输入支付宝账号");
        }else if(Tools.isEditEmpty(name)){
            AnimUtil.animShakeText(name);
            showToast("请输入姓名");
        }else {
            url = "http://m.appserver.example/index.php?m=fnmobile&c=api&a=setzhibao";
            rp.addQueryStringParameter("cardnumber",phone.getText().toString());
            rp.addQueryStringParameter("name",name.getText().toString());
            // The user id is read from shared preferences under "userId". If nothing is stored,
            // the empty default is sent.
            rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity,"userId",""));
            loadData();
        }
    }
    @Override protected void getData(JSONObject jsonResult) throws JSONException {
        // getString throws JSONException if the reply lacks "reason", and getData passes that
        // exception on. Any value other than "1" counts as failure and leaves the screen open.
        if (jsonResult.getString("reason").equals("1")){
            showToast("设置成功");
            activity.finish();
        }else {
            showToast("设置失败,请查看网络或重试");
        }
    }

}
