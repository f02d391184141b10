/*
 * Collects a feedback text and posts it with the stored userId. submit validates the field, sets
 * url and the userid and content parameters, and calls loadData. getData closes the screen only
 * when the reply's reason is "success"; otherwise the screen stays open so the user can retry.
 */
package com.zg.lawyertool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.MyConstant;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈
 */
public class FeedBackActivity extends NetActivity {

    EditText content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("意见反馈");
        dialogInit();
        content = (EditText) findViewById(R.id.feedback_content);
        findViewById(R.id.feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void submit() {
        // Empty input stops here with a toast and a shake, so no request is sent.
        if (Tools.isEditEmpty(content)) {
            showToast("请输入您的意见或建议");
            AnimUtil.animShakeText(content);
            return;
        }
        url = MyConstant.FEEDBACK;
        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
        rp.addQueryStringParameter("content", content.getText().toString());
        loadData();
    }

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        // getString throws JSONException when reason is absent, so such a reply leaves this method
        // without the failure toast.
        if (jsonResult.getString("reason").equals("success")) {
            showToast("提交成功，感谢您的反馈");
            finish();
        } else {
            showToast("提交失败，请稍后再试");
        }
    }
}
