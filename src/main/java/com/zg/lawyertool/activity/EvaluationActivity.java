/*
 * Collects a rating and text for a cooperation. The defendant and coopid come from the launching
 * Intent, and radio buttons set a score from 1 to 5. The submit button asks for confirmation
 * before adding all values to the shared request and calling loadData. getData reads the reply and
 * closes the screen only on success.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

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
 * 评价
 */
public class EvaluationActivity extends NetActivity {
    @Bind(R.id.sav)
    Button sav;
    @Bind(R.id.et_content)
    EditText et_content;
    String defendant, coopid;
    /**
     * Sent as rscore; it starts at 1, so a submit without touching the radio group sends 1.
     */
    int mplay = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingjia);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("评价");
        Intent intent = getIntent();
        defendant = intent.getStringExtra("defendant");
        coopid = intent.getStringExtra("coopid");
        RadioGroup group = (RadioGroup) findViewById(R.id.radioGroup);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each rating button to its score; an unknown id leaves the previous score
                // unchanged.
                switch (checkedId) {
                    case R.id.ping_1:
                        mplay = 1;
                        break;
                    case R.id.ping_2:
                        mplay = 2;
                        break;
                    case R.id.ping_3:
                        mplay = 3;
                        break;
                    case R.id.ping_4:
                        mplay = 4;
                        break;
                    case R.id.ping_5:
                        mplay = 5;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick(R.id.sav)
    public void sav() {
        // Nothing is sent unless the confirm button's listener runs.
        final BlurDialogFragment newFragment = BlurDialogFragment.newInstance(
                activity, "提示", "确定提交评价内容吗?", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "确定", "取消");
        newFragment.OnConfirmListener(new View.OnClickListener() {
            //弹出对话框，确定提交评价
            @Override
            public void onClick(View v) {
                // url and rp belong to the base class that loadData reads, so they are set right
                // before the call.
                url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=assess";
                rp.addQueryStringParameter("userid",
                        SharedPreferencesUtil.readString(activity, "userId", ""));
                L.l("defendant==" + defendant);
                L.l("coopid==" + coopid);
                rp.addQueryStringParameter("defendant",
                        defendant);
                rp.addQueryStringParameter("coopid",
                        coopid);
                // Sent as text, e.g. mplay 4 becomes "4".
                rp.addQueryStringParameter("rscore",
                        mplay + "");
                // The content is read when confirm is tapped, not when the dialog opens.
                rp.addQueryStringParameter("rcontent",
                        et_content.getText().toString());
                loadData();
            }
        });
        newFragment.show(((FragmentActivity) activity)
                .getSupportFragmentManager(), "blur_sample");
    }

    //评价情况
    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        // Success requires reason to be exactly "success"; on any other value the screen stays
        // open so the user can submit again.
        if (jsonResult.getString("reason").equals("success")) {
            L.l("成功");
            showToast("评价成功");
            finish();
        } else {
            showToast("评价失败");
        }
    }

}
