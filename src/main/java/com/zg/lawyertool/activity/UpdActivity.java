/*
 * One screen for editing a single lawyer profile field: name, firm or address. The "types" intent
 * extra picks the title, hint and explanation text in onCreate. The same value picks the endpoint
 * and parameter key in submit. getData closes the screen on a "success" reason and otherwise shows
 * a failure toast.
 */
package com.zg.lawyertool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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

public class UpdActivity extends NetActivity {
    @Bind(R.id.submit)
    Button button2;
    @Bind(R.id.detailed)
    TextView detailed;
    @Bind(R.id.name)
    ClearEditText name;

    /**
     * Expected to be "name", "company" or "addres". Any other value keeps the layout's default
     * texts, and submit then sends nothing.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upd_name);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        dialogInit();
        // With no "types" extra, type is null and the equals call below throws.
        type = getIntent().getStringExtra("types");
        if (type.equals("name")) {
            setTitles("姓名修改");
            name.setHint("请输入姓名");
            // The six-line limit is applied only to the name field.
            name.setMaxLines(6);
            detailed.setText("为了您的专业评分，请输入真实姓名");
        }
        if (type.equals("company")) {
            setTitles("事务所");
            name.setHint("请输入事务所");
            detailed.setText("为了给您推荐优质的业务，请您输入真实的事务所名称");
        }
        if (type.equals("addres")) {
            setTitles("详细地址");
            name.setHint("请输入详情地址");
            detailed.setText("为了给您推荐优质的业务，请您输入真实地址");
        }
        // Hides the right-hand action bar button for every type.
        actionbar_right2.setVisibility(View.GONE);
    }

    @OnClick(R.id.submit)
    public void submit() {

        if (type.equals("name")) {
            if (Tools.isEmpty(name.getText().toString())) {
                AnimUtil.animShakeText(name);
            } else {
                url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=updatename";
                rp.addQueryStringParameter("username", name.getText().toString());
                rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
                loadData();
            }
        }
        if (type.equals("company")) {
            if (Tools.isEmpty(name.getText().toString())) {
                AnimUtil.animShakeText(name);
            } else {

                url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=updatefirm";
                rp.addQueryStringParameter("firm", name.getText().toString());
                rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
                loadData();
            }
        }
        if (type.equals("addres")) {
            if (Tools.isEmpty(name.getText().toString())) {
                AnimUtil.animShakeText(name);
            } else {
                url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=updateaddress";
                rp.addQueryStringParameter("address", name.getText().toString());
                rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
                loadData();
            }
        }
    }

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        // Only a "success" reason closes the screen. Any other reason leaves the input in place so
        // the user can submit again.
        if (jsonResult.getString("reason").equals("success")) {
            showToast("更新成功");
            activity.finish();
        } else {
            showToast("Sorry，失败了~");
        }
    }
}
