/*
 * Shows one consultation order and lets a lawyer read its replies or post one. onCreate requests
 * the order detail, huifu requests the reply list and submit posts a reply, all through
 * NetActivity's shared url, rp and loadData. Every response lands in the single getData, which
 * tells them apart by flags: msub "sub" marks a reply submission; otherwise mboolen true means the
 * detail and false means the reply list. The flags must match the request in flight when its
 * response is handled, and the submission branches reset msub to "" for later responses.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.RecyclerAdapter;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.fragment.MainResultFragment;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.MyConstant;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;
import feifei.library.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import mvp.model.ConsuletList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultActivity extends NetActivity {
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.tel)
    TextView tel;
    @Bind(R.id.data)
    TextView data;
    @Bind(R.id.consu)
    TextView consu;
    @Bind(R.id.jin)
    TextView jin;
    @Bind(R.id.hifu)
    TextView hifu;
    @Bind(R.id.submit)
    Button submit;
    /**
     * True while the next non-submission response is the order detail. huifu sets it false and
     * nothing here sets it back, so later non-submission responses are parsed as the reply list.
     */
    boolean mboolen = true;
    /**
     * True when the reply list is hidden, so tapping hifu fetches it; false while it is shown, so
     * the next tap hides it.
     */
    boolean mlist = true;
    protected BaseAdapter adapter;
    @Bind(R.id.consult_list)
    ListView consult_list;
    @Bind(R.id.rea)
    RelativeLayout rea;
    @Bind(R.id.con)
    ClearEditText con;
    @Bind(R.id.con1)
    ClearEditText con1;
    @Bind(R.id.con5)
    ClearEditText con5;
    protected List<ConsuletList> list = new ArrayList<ConsuletList>();
    ConsuletList conn;
    String id;
    /**
     * Set to "sub" when a reply is confirmed and reset to "" by the submission branches of
     * getData.
     */
    String msub = "";
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resulttoo);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        MainActivity.tabsize = 0;
        setLeftBack(0);
        setTitles("咨询详情");
        dialogInit();
        hifu.setText("查看回复列表");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        L.l("获取到的id==" + id);
        mboolen = true;  // 判断显示效果
        url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=publicask";
        rp.addQueryStringParameter("askorderid", id);
        loadData();
        if (type.equals("quest")) {//如果是待询价进入界面，就隐藏发送按钮和输入框
            consult_list.setVisibility(View.VISIBLE);
            con.setVisibility(View.GONE);
            con1.setVisibility(View.GONE);
            con5.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
        } else {
            consult_list.setVisibility(View.GONE);
        }
    }


    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        if (msub.equals("sub")) {
            String mre = jsonResult.getString("reason");
            // Checked in this order: state "0" offers certification, state "1" asks the user to
            // wait for review, ifreply "1" reports an existing reply, then reason "success". Any
            // key read here that the response lacks makes getString throw JSONException out of
            // getData.
            if (jsonResult.getString("state").equals("0")) {
                BlurDialogFragment dialog = BlurDialogFragment.newInstance(activity, "提示", "通过认证后才可回复，是否去认证?",
                        BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "立即认证", "取消");
                dialog.OnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(ResultActivity.this, CheckOneActivity.class);
                        startActivity(intent);
                        AnimUtil.animTo(activity);
                        msub = "";
                        finish();
                    }
                });
                dialog.OnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        msub = "";
                    }
                });
                dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");

            } else if (jsonResult.getString("state").equals("1")) {
                showToast("请在律师审核通过以后在回复哦");
                msub = "";
            } else if (jsonResult.getString("ifreply").equals("1")) {
                showToast("您已经回复过了");
                msub = "";
            } else if (mre.equals("success")) {
                Tools.toast(activity, "回复成功,请到我的回复内查看");
                msub = "";
                // Reports MyConstant.RESULT_1 to the caller, passing back the launching Intent,
                // before finishing.
                setResult(MyConstant.RESULT_1, getIntent());
                finish();
                AnimUtil.animBack(activity);
            } else {
                showToast("请络错误,请稍后再试");
                msub = "";
            }
        } else {
            if (mboolen) {
                try {
                    // The detail arrives as a JSON string under "reason" and fastjson maps it onto
                    // ConsuletList. Any exception in this block, such as a parse error, a null
                    // category or a short phone number, ends in the "数据解析异常" toast, and views
                    // filled before the failure keep their new text.
                    conn = JSON.parseObject(jsonResult.getString("reason"), ConsuletList.class);
                    address.setText(conn.getDizhi());
                    name.setText(conn.getAsktitle());
                    String cont = conn.getAsktitle();
                    // The category text picks the tag background; a category not listed keeps the
                    // layout's default.
                    switch (cont) {
                        case "刑事":
                            name.setBackgroundDrawable(getResources().getDrawable(R.drawable.client_bg_xingshi));
                            break;
                        case "劳动":
                            name.setBackgroundDrawable(getResources().getDrawable(R.drawable.client_bg_laodong));
                            break;
                        case "交通":
                            name.setBackgroundDrawable(getResources().getDrawable(R.drawable.client_bg_jiaotong));
                            break;
                        case "债权":
                            name.setBackgroundDrawable(getResources().getDrawable(R.drawable.client_bg_zhaiquan));
                            break;
                        case "其它":
                            name.setBackgroundDrawable(getResources().getDrawable(R.drawable.client_bg_qita));
                            break;
                        case "婚姻":
                            name.setBackgroundDrawable(getResources().getDrawable(R.drawable.client_bg_main));
                            break;
                        case "房产":
                            name.setBackgroundDrawable(getResources().getDrawable(R.drawable.client_bg_fangchan));
                            break;
                        case "合同":
                            name.setBackgroundDrawable(getResources().getDrawable(R.drawable.client_bg_hetong));
                            break;
                        case "医疗":
                            name.setBackgroundDrawable(getResources().getDrawable(R.drawable.client_bg_yiliao));
                            break;
                    }

                    String atel = conn.getAsker();
                    // Masks the asker's number by replacing characters 3 to 6 with "****", so
                    // "13812345678" gives "138****5678". A value shorter than 7 characters throws
                    // here and is caught below.
                    String n = atel.substring(0, 3) + "****" + atel.substring(7, atel.length());
                    tel.setText(n);
                    consu.setText(conn.getAskcontent());
                    String time = conn.getAskdate();
                    // An empty timestamp shows as blank text instead of a formatted date.
                    data.setText(Tools.isTimeEmpty(time) ? "" : Tools.formatMysqlTimestamp(time, "yyyy-MM-dd HH:mm"));
                    jin.setText("￥" + conn.getPaymoney());
                    //如果是待接单进来的就自动查看回复
                    if (type.equals("quest")) {
                        // For "quest" entries the reply list is fetched as soon as the detail has
                        // loaded, which also flips mboolen and mlist through huifu.
                        huifu();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("数据解析异常");
                }

            } else {
                consult_list.setVisibility(View.VISIBLE);
                // Reply-list branch: the list view is shown even when empty. A non-empty array
                // replaces list and installs a fresh RecyclerAdapter, while an empty one leaves
                // the previous list and adapter in place. Either way the button reads "收起回复列表"
                // because mlist is already false, so the next tap hides the list.
                JSONArray ja = jsonResult.getJSONArray("reason");
                if (ja.length() > 0) {
                    list.clear();
                    list.addAll(JSON.parseArray(jsonResult.getString("reason"), ConsuletList.class));
                    consult_list.setAdapter(new RecyclerAdapter(this, list));
                    hifu.setText("收起回复列表");
                } else {
                    showToast("亲，暂无回复消息哦");
                    hifu.setText("收起回复列表");
                }
            }
        }
    }


    @OnClick(R.id.jin)
    public void jin() {
        // Both branches load a new MainResultFragment into R.id.resta, replacing what is there.
        // When the reply list is showing, it is hidden first and mlist reset, so the next hifu tap
        // fetches again.
        if (!mlist) {
            hifu.setText("查看回复列表");
            consult_list.setVisibility(View.GONE);
            mlist = true;
            getSupportFragmentManager().beginTransaction().replace(R.id.resta, new MainResultFragment()).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.resta, new MainResultFragment()).commit();
        }
    }

    @OnClick(R.id.hifu)
    public void huifu() {
        // Each opening fetches the list from the server again, while closing only hides the view.
        // The flags flip right after loadData so that getData treats the answer as the reply list.
        if (mlist) {
            url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=answeraskinfo";
            rp.addQueryStringParameter("askorderid", id);
            loadData();
            mboolen = false;
            mlist = false;
        } else {
            hifu.setText("查看回复列表");
            consult_list.setVisibility(View.GONE);
            mlist = true;

        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Validation runs in field order and stops at the first empty input, shaking that field;
        // the confirm dialog appears only when all three are filled.
        if (!isLogin()) {
            gotoLogin();
        } else if (Tools.isEditEmpty(con)) {
            showToast("请输入您对本条咨询的行动建议");
            AnimUtil.animShakeText(con);
        } else if (Tools.isEditEmpty(con1)) {
            showToast("请输入可参考的法律法规");
            AnimUtil.animShakeText(con1);
        } else if (Tools.isEditEmpty(con5)) {
            showToast("请输入您对本条咨询的分析结果");
            AnimUtil.animShakeText(con5);
        } else {
            final BlurDialogFragment dialog = BlurDialogFragment.newInstance(activity, "提示", "确定对本次咨询进行回复吗?", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "确定", "取消");
            dialog.OnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reply carries the order id, the three inputs and the stored userId
                    // (empty string if none). msub is set right after loadData so that getData
                    // routes the answer to the submission branches.
                    url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=inintreply";
                    rp.addQueryStringParameter("askorderid", id);
                    L.l("id==" + id);
                    rp.addQueryStringParameter("suggestion", con.getText().toString());
                    rp.addQueryStringParameter("law", con1.getText().toString());
                    rp.addQueryStringParameter("answercontent", con5.getText().toString());
                    rp.addQueryStringParameter("answeruserid", SharedPreferencesUtil.readString(activity, "userId", ""));
                    L.l("answeruserid==" + SharedPreferencesUtil.readString(activity, "userId", ""));
                    loadData();
                    msub = "sub";

                }
            });
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
        }

    }
}
