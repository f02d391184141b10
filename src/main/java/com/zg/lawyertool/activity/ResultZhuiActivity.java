/*
 * Shows one consultation in detail and lets a lawyer reply to it; the action bar title reads 咨询详情.
 * onCreate reads ids from the launching Intent and requests the answer list. getData then fills
 * the question, the asker, the fee and, if already answered, the lawyer's answer and follow-up
 * messages. submit and hifu_zhui each show a confirm dialog, then send a request and set msub to
 * "sub" or "hui". getData checks msub first, so one callback serves the detail load, the follow-up
 * post and the full reply. url and rp come from NetActivity and are swapped before each loadData
 * call.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextPaint;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.ZhuiAdapter;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;
import feifei.library.view.ClearEditText;
import feifei.library.view.smartimage.RoundSmartImageView;

import java.util.ArrayList;
import java.util.List;

import mvp.model.ClientZhui;
import mvp.model.ConsuletList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultZhuiActivity extends NetActivity {
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.data)
    TextView data;
    @Bind(R.id.consu)
    TextView consu;
    @Bind(R.id.jin)
    TextView jin;
    @Bind(R.id.submit)
    Button submit;
    @Bind(R.id.hifu_zhui)
    Button hifu_zhui;
    @Bind(R.id.consult_list)
    ListView consult_list;
    @Bind(R.id.con)
    ClearEditText con;
    @Bind(R.id.imageView)
    RoundSmartImageView imageView;
    @Bind(R.id.zixun_name)
    TextView zixun_name;
    @Bind(R.id.zixun_xx)
    TextView zixun_xx;
    @Bind(R.id.zixun_address)
    TextView zixun_address;
    @Bind(R.id.zixun_sj)
    TextView zixun_sj;
    @Bind(R.id.zixun_consu)
    TextView zixun_consu;
    @Bind(R.id.xingdong_consu)
    TextView xingdong_consu;
    @Bind(R.id.fagui_consu)
    TextView fagui_consu;
    @Bind(R.id.bottom_panel)
    RelativeLayout bottom_panel;
    @Bind(R.id.rea_jian)
    RelativeLayout rea_jian;
    @Bind(R.id.rea_gui)
    RelativeLayout rea_gui;
    @Bind(R.id.rea_fen)
    RelativeLayout rea_fen;
    @Bind(R.id.result)
    RelativeLayout result;
    @Bind(R.id.rea_hui)
    RelativeLayout rea_hui;
    @Bind(R.id.rea_ss)
    RelativeLayout rea_ss;
    @Bind(R.id.cn)
    ImageView cn;
    @Bind(R.id.conto)
    ClearEditText conto;
    @Bind(R.id.con1)
    ClearEditText con1;
    @Bind(R.id.con5)
    ClearEditText con5;

    /**
     * Parsed "answer" object from the last detail load. submit reads its userid through replyid.
     */
    ConsuletList conn;
    /**
     * All are strings from the server or the Intent. ifreply and sum are compared and parsed as
     * text ("0", "1", numeric counts).
     */
    String userid, askid, ifreply, sum, id, fuserid, replyid, askorderid;
    protected BaseAdapter adapter;
    protected List<ClientZhui> list;
    /**
     * mboolen gates the detail-filling branch of getData. Each reload sets it to true first.
     */
    boolean mboolen = true, mlist = true;
    /**
     * msub starts empty and selects how getData reads a response. Every outcome of the "sub" and
     * "hui" branches resets it to empty, except the verify dialog when neither button is pressed.
     */
    String type, msub = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so the ids resolve. Everything after it
        // may touch the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_zhui);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("咨询详情");
        dialogInit();
        Intent intent = getIntent();

        userid = intent.getStringExtra("userid");
        askid = intent.getStringExtra("askid");
        fuserid = intent.getStringExtra("fuserid");
        // The detail request is keyed by the "ids" extra. The separate "askid" extra is used only
        // by hifu_zhui, where it is sent as askorderid.
        id = intent.getStringExtra("ids");
        askorderid = intent.getStringExtra("askorderid");
        L.l("获取到的id==" + id);
        mboolen = true;
        // These three rows stay hidden until the first response decides, from "replied", which of
        // them to show.
        result.setVisibility(View.GONE);
        rea_hui.setVisibility(View.GONE);
        rea_ss.setVisibility(View.GONE);
        url = "http://m.lawconsult.example/index.php?m=fnmobile&c=api&a=answerlist";
        rp.addQueryStringParameter("askid", id);
        L.l("咨询id==" + id);
        rp.addQueryStringParameter("userid", userid);
        rp.addQueryStringParameter("fuserid", fuserid);
        rp.addQueryStringParameter("askorderid", askorderid);
        L.l("userid==" + userid);
        loadData();
    }

    /**
     * Dispatches on msub before mboolen. A detail response that arrives while msub is "sub" or
     * "hui" is read as a post result.
     */
    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        // Follow-up message result: on "success", huifu() clears the thread and reloads it, then
        // the input panel is hidden.
        if (msub.equals("sub")) {
            if (jsonResult.getString("reason").equals("success")) {
                Tools.toast(activity, "回复成功");
                msub = "";
                huifu();
                bottom_panel.setVisibility(View.GONE);
            } else {
                showToast("请络错误,请稍后再试");
                msub = "";
            }
        } else if (msub.equals("hui")) {
            String reason = jsonResult.getString("reason");
            if (jsonResult.getString("state").equals("0")) {
                BlurDialogFragment dialog = BlurDialogFragment.newInstance(
                        activity, "提示", "通过认证后才可回复，是否去认证?", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "立即认证", "取消");
                dialog.OnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Confirming opens CheckOneActivity and finishes this screen. Cancelling
                        // only clears msub.
                        intent.setClass(ResultZhuiActivity.this, CheckOneActivity.class);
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
                dialog.show(((FragmentActivity) activity)
                        .getSupportFragmentManager(), "blur_sample");
            } else if (jsonResult.getString("state").equals("1")) {
                showToast("请在律师审核通过以后在回复哦");
                msub = "";
            } else {
                // ifreply "1" wins over reason. An already-answered order shows its toast even
                // when reason is "success".
                if (jsonResult.getString("ifreply").equals("1")) {
                    showToast("您已经回复过了");
                    msub = "";
                } else if (reason.equals("success")) {
                    Tools.toast(activity, "回复成功");
                    msub = "";
                    mboolen = true;
                    url = "http://m.lawconsult.example/index.php?m=fnmobile&c=api&a=answerlist";
                    rp.addQueryStringParameter("askid", id);
                    L.l("咨询id==" + id);
                    rp.addQueryStringParameter("userid", userid);
                    L.l("userid==" + userid);
                    // After a reply succeeds, the same answerlist request reloads the page so the
                    // new answer appears. It passes false to loadData, unlike the first load in
                    // onCreate.
                    loadData(false);

                } else {
                    showToast("请络错误,请稍后再试");
                    msub = "";
                }
            }
        } else if (mboolen) {
            try {

                // "0" means no answer yet: the answer area stays hidden while the other-replies
                // row and the reply form show. Any other value shows the answer and hides the
                // form.
                ifreply = jsonResult.getString("replied");
                if (ifreply.equals("0")) {
                    result.setVisibility(View.GONE);
                    rea_hui.setVisibility(View.VISIBLE);
                    rea_ss.setVisibility(View.VISIBLE);
                } else {
                    result.setVisibility(View.VISIBLE);
                    rea_hui.setVisibility(View.VISIBLE);
                    rea_ss.setVisibility(View.GONE);
                }
                conn = JSON.parseObject(jsonResult.getString("answer"),
                        ConsuletList.class);
                sum = conn.getSum();
                // Only the first two characters of asktitle are shown, and they pick the badge
                // colour. For example, a title whose first two characters are 合同 shows just 合同 and
                // gets the client_bg_hetong background.
                if (conn.getAsktitle().length() == 2) {
                    name.setText(conn.getAsktitle());
                } else {
                    name.setText(conn.getAsktitle().substring(0, 2));
                }
                String type = "";
                if (conn.getAsktitle().length() == 2) {
                    type = conn.getAsktitle();
                } else {
                    type = conn.getAsktitle().substring(0, 2);
                }
                // Nine category labels map to drawables. Any other prefix leaves the badge's
                // existing background.
                switch (type) {
                    case "合同":
                        name.setBackgroundDrawable(activity.getResources()
                                .getDrawable(R.drawable.client_bg_hetong));
                        break;
                    case "交通":
                        name.setBackgroundDrawable(activity.getResources()
                                .getDrawable(R.drawable.client_bg_jiaotong));
                        break;
                    case "刑事":
                        name.setBackgroundDrawable(activity.getResources()
                                .getDrawable(R.drawable.client_bg_xingshi));
                        break;
                    case "婚姻":
                        name.setBackgroundDrawable(activity.getResources()
                                .getDrawable(R.drawable.client_bg_main));
                        break;
                    case "房产":
                        name.setBackgroundDrawable(activity.getResources()
                                .getDrawable(R.drawable.client_bg_fangchan));
                        break;
                    case "债权":
                        name.setBackgroundDrawable(activity.getResources()
                                .getDrawable(R.drawable.client_bg_zhaiquan));
                        break;
                    case "医疗":
                        name.setBackgroundDrawable(activity.getResources()
                                .getDrawable(R.drawable.client_bg_yiliao));
                        break;
                    case "其它":
                        name.setBackgroundDrawable(activity.getResources()
                                .getDrawable(R.drawable.client_bg_qita));
                        break;
                    case "劳动":
                        name.setBackgroundDrawable(activity.getResources()
                                .getDrawable(R.drawable.client_bg_laodong));
                        break;
                }
                // hide the middle digits of the asker's phone number
                String tell = conn.getAsker();
                // Keeps the first three characters and everything from index 7 on. An 11-character
                // value abcdefghijk becomes abc****hijk.
                tell = tell.substring(0, 3) + "****" + tell.substring(7, tell.length());
                consu.setText(conn.getAskcontent());
                String time = conn.getAskdate();
                data.setText(tell + " " + conn.getDizhi());
                // An empty timestamp, as judged by Tools.isTimeEmpty, shows blank; otherwise it is
                // formatted with slashes. The answer time below uses dashes instead.
                address.setText(Tools.isTimeEmpty(time) ? "" : Tools
                        .formatMysqlTimestamp(time, "yyyy/MM/dd HH:mm"));
                jin.setText(conn.getPaymoney());
                TextPaint tp = jin.getPaint();
                tp.setFakeBoldText(true);
                // The rest fills the answer section, which is shown only when replied is not "0".
                if (!ifreply.equals("0")) {
                    L.l("回复了");
                    // ifneedreply "0" hides the follow-up panel; any other value shows it.
                    if (jsonResult.getString("ifneedreply").equals("0")) {
                        bottom_panel.setVisibility(View.GONE);
                    } else {
                        bottom_panel.setVisibility(View.VISIBLE);
                    }
                    imageView.setImageUrl("http://m.lawconsult.example/" + conn.getLogo());
                    zixun_name.setText(conn.getUsername() + "律师");
                    zixun_consu.setText(conn.getAnswercontent());
                    String times = conn.getAnswertime();
                    zixun_sj.setText(Tools.isTimeEmpty(times) ? "" : Tools
                            .formatMysqlTimestamp(times, "yyyy-MM-dd HH:mm"));
                    zixun_address.setText(conn.getAddress());
                    zixun_xx.setText(conn.getHspecial());
                    xingdong_consu.setText(conn.getSuggestion());

                    fagui_consu.setText(conn.getLaw());
                    // The verified badge shows only for ifchecked "1". Both "0" and any other
                    // value hide it.
                    if (conn.getIfchecked().equals("0")) {
                        cn.setVisibility(View.GONE);
                    } else if (conn.getIfchecked().equals("1")) {
                        cn.setVisibility(View.VISIBLE);
                    } else {
                        cn.setVisibility(View.GONE);
                    }

                    // The answering lawyer's userid becomes replyid, the recipient that submit
                    // sends.
                    replyid = conn.getUserid();
                    // When replied is not "0", "reason" holds the follow-up thread as an array. An
                    // empty array leaves the list's previous adapter in place.
                    JSONArray ja = jsonResult.getJSONArray("reason");
                    if (ja.length() > 0) {
                        list = new ArrayList<>();
                        list.addAll(JSON.parseArray(jsonResult.getString("reason"),
                                ClientZhui.class));
                        consult_list.setAdapter(new ZhuiAdapter(this, list));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reloads the detail after a follow-up post. The list is cleared first so old rows go away
     * before the fresh adapter replaces them.
     */
    public void huifu() {
        mboolen = true;
        if (list != null) {
            list.clear();
        }
        url = "http://m.lawconsult.example/index.php?m=fnmobile&c=api&a=answerlist";
        rp.addQueryStringParameter("askid", id);
        L.l("咨询id==" + id);
        rp.addQueryStringParameter("userid", userid);
        L.l("userid==" + userid);
        loadData(false);
    }

    /**
     * The row opens ResultClientActivity with the consultation id. It is visible only after a
     * detail load has set ifreply.
     */
    @OnClick(R.id.rea_hui)
    public void rea_hui() {
        if (ifreply.equals("0")) {
            // With no answer of one's own, any sum above 0 opens the list: sum "1" opens it, sum
            // "0" shows a toast.
            if (Integer.parseInt(sum) > 0) {
                Intent intent = new Intent(activity, ResultClientActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                AnimUtil.animTo(activity);
            } else {
                showToast("还没有其它律师回复");
            }
        } else if (ifreply.equals("1")) {
            // Once ifreply is "1", one answer must be excluded, so sum must exceed 1. Sum "1"
            // shows the toast and sum "2" opens the list.
            if (Integer.parseInt(sum) > 1) {
                Intent intent = new Intent(activity, ResultClientActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                AnimUtil.animTo(activity);
            } else {
                showToast("还没有其它律师回复");
            }
        } else {
            showToast("还没有其它律师回复");
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Login is checked before the text, so a logged-out user goes to login even with text
        // entered.
        if (!isLogin()) {
            gotoLogin();
        } else if (Tools.isEditEmpty(con)) {
            Tools.toast(activity, "请输入您的回复内容");
            AnimUtil.animShakeText(con);
        } else {
            BlurDialogFragment dialog = BlurDialogFragment.newInstance(
                    activity, "提示", "确定进行回复吗?", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "确定", "取消");
            dialog.OnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is built only after the user confirms, so cancelling leaves url
                    // and rp as they were.
                    url = "http://m.lawconsult.example/index.php?m=fnmobile&c=api&a=answer";
                    rp.addQueryStringParameter("askid", id);
                    // replyid comes from the last detail load. Until that load has filled it, the
                    // value sent is null.
                    rp.addQueryStringParameter("replyid", replyid);
                    rp.addQueryStringParameter("content", con.getText().toString());
                    rp.addQueryStringParameter("askerid", SharedPreferencesUtil.readString(activity, "userId", ""));
                    loadData();
                    // msub is set to "sub" so that getData reads this response as the follow-up
                    // result.
                    msub = "sub";
                }
            });
            dialog.show(((FragmentActivity) activity)
                    .getSupportFragmentManager(), "blur_sample");
        }
    }

    @OnClick(R.id.hifu_zhui)
    public void hifu_zhui() {

        // The three fields are checked in screen order, and only the first empty one is reported.
        // The shake goes to its surrounding row (rea_jian, rea_gui, rea_fen) rather than to the
        // field itself.
        if (!isLogin()) {
            gotoLogin();
        } else if (Tools.isEditEmpty(conto)) {
            showToast("请输入您对本条咨询的行动建议");
            AnimUtil.animShakeText(rea_jian);
        } else if (Tools.isEditEmpty(con1)) {
            showToast("请输入可参考的法律法规");
            AnimUtil.animShakeText(rea_gui);
        } else if (Tools.isEditEmpty(con5)) {
            showToast("请输入您对本条咨询的分析结果");
            AnimUtil.animShakeText(rea_fen);
        } else {
            BlurDialogFragment dialog = BlurDialogFragment.newInstance(
                    activity, "提示", "确定对本次咨询进行回复吗?", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "确定", "取消");
            dialog.OnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    url = "http://m.lawconsult.example/index.php?m=fnmobile&c=api&a=inintreply";
                    // The askid extra from the Intent is sent under the name askorderid. The
                    // detail request in onCreate sends the askorderid extra under that same name
                    // instead.
                    rp.addQueryStringParameter("askorderid", askid);
                    L.l("askid==" + askid);
                    rp.addQueryStringParameter("suggestion", conto.getText().toString());
                    L.l("suggestion==" + conto.getText().toString());
                    rp.addQueryStringParameter("law", con1.getText().toString());
                    L.l("law==" + con1.getText().toString());
                    rp.addQueryStringParameter("answercontent", con5.getText().toString());
                    L.l("answercontent==" + con5.getText().toString());
                    // The answering user is read from the stored "userId" preference, with empty
                    // text as the default.
                    rp.addQueryStringParameter("answeruserid", SharedPreferencesUtil.readString(activity, "userId", ""));
                    L.l("answeruserid==" + SharedPreferencesUtil.readString(activity, "userId", ""));

                    loadData();
                    // msub is set to "hui" so that getData runs the verification, already-replied
                    // and reload checks on this response.
                    msub = "hui";
                }
            });
            dialog.show(((FragmentActivity) activity)
                    .getSupportFragmentManager(), "blur_sample");
        }
    }
}
