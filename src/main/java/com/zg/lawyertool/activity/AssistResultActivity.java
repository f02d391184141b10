/*
 * Shows one assistance case loaded by id and lets the user bid on it, call the lawyer, mark it
 * finished, rate it or file a complaint. The intent's "type" and "mtype" extras pick which panels
 * are visible and which type parameter inn sends before it calls loadData. Each response arrives
 * in the getData override, which reads the flags mchouci and mjingbiao to decide what the response
 * means: case details, a bid result or a completion result. The click handlers set these flags
 * right after they issue their own request. Fields filled from the details, such as charge,
 * usertel, checkerid and userid, are read later by those handlers.
 */
package com.zg.lawyertool.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.base.LoginActivity;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.Dialog_PhoneActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;
import feifei.library.view.smartimage.RoundSmartImageView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import mvp.model.Assist;

import org.json.JSONException;
import org.json.JSONObject;

public class AssistResultActivity extends NetActivity {
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.consu)
    TextView consu;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.xiang)
    TextView xiang;
    @Bind(R.id.textView10)
    TextView textView10;
    @Bind(R.id.textView14)
    TextView textView14;
    @Bind(R.id.textView13)
    TextView textView13;
    @Bind(R.id.xiang2)
    TextView xiang2;
    @Bind(R.id.textView11)
    TextView textView11;
    @Bind(R.id.fenxi)
    TextView fenxi;
    @Bind(R.id.imageView)
    RoundSmartImageView imageView;
    @Bind(R.id.username)
    TextView username;
    @Bind(R.id.tel)
    TextView tel;
    @Bind(R.id.sj)
    TextView sj;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.submit)
    Button submit;
    @Bind(R.id.submit2)
    Button submit2;
    @Bind(R.id.submit3)
    Button submit3;
    @Bind(R.id.linear)
    LinearLayout linear;
    @Bind(R.id.v4)
    View v4;
    @Bind(R.id.yonghu)
    CardView yonghu;
    @Bind(R.id.relat)
    RelativeLayout relat;
    @Bind(R.id.rela1)
    RelativeLayout rela1;
    @Bind(R.id.card)
    CardView card;
    /**
     * Last parsed case details. It stays at its previous value when parsing fails.
     */
    Assist conn;
    String id;
    String type;
    String checkerid;
    String userid;
    /**
     * Boxed so that null can mean no reward has been parsed yet. submit refuses to bid while it is
     * null.
     */
    Double charge;
    /**
     * While true, getData renders the response as case details. inn sets it to true, and submit
     * and wancheng set it to false after they send their own requests.
     */
    Boolean mchouci = true;
    /**
     * When false and mchouci is also false, getData treats the response as a bid result. Only
     * submit changes it.
     */
    Boolean mjingbiao = true;
    /**
     * Set to "完成" by wancheng so that getData recognises the reply to the completion request.
     */
    String mtype = "";
    String types = "";
    /**
     * Phone number dialled by tel. It is only filled when the case status is not "1".
     */
    String usertel = "";
    String mstate = "";
    /**
     * Static handle to the live screen, which other code can reach.
     */
    public static Activity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState) ;
        setContentView(R.layout.activity_assist_result);
        MainActivity.tabsize = 1;
        instance = this;
        // Must follow setContentView, because binding looks up views in the layout that was just
        // set.
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("业务详情") ;
        dialogInit();
        Intent intent = getIntent() ;
        id  = intent.getStringExtra("id") ;
        L.l("id=="+id);
        type = intent.getStringExtra("type");
        // The "mtype" extra is kept in types. inn compares it with "true".
        types = intent.getStringExtra("mtype");
        inn();

    }
    /**
     * Prepares the detail request and sets panel visibility from type before calling loadData. A
     * "list" entry shows the bid controls, and a "my" entry shows the lawyer and action panels
     * instead. Any other type leaves the layout unchanged and sends only coopid.
     */
    public void inn(){

        url = "https://m.lawhelper.example/index.php?m=fnmobile&c=api&a=assistinfo";
        rp.addQueryStringParameter("coopid", id);
        L.l("innid=="+id);
        if(type.equals("list")){
            submit.setVisibility(View.VISIBLE);
            textView13.setVisibility(View.VISIBLE);
            textView14.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            relat.setVisibility(View.VISIBLE);
            card.setVisibility(View.VISIBLE);
            linear.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
            yonghu.setVisibility(View.GONE);
            submit2.setVisibility(View.GONE);
            submit3.setVisibility(View.GONE);
            rela1.setVisibility(View.GONE);
        }else if(type.equals("my")){

            L.l("types=="+types);
            // "true" sends type=1 and keeps submit2. Any other value, including null, sends type=0
            // and hides submit2.
            if(types.equals("true")){
               rp.addQueryStringParameter("type", "1");
                L.l("传值type===1");
            }else{
                rp.addQueryStringParameter("type", "0");
                L.l("传值type===0");
                submit2.setVisibility(View.GONE);
            }
            submit.setVisibility(View.GONE);
            textView13.setVisibility(View.GONE);
            textView14.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            relat.setVisibility(View.GONE);
            card.setVisibility(View.GONE);
            linear.setVisibility(View.VISIBLE);
            v4.setVisibility(View.VISIBLE);
            yonghu.setVisibility(View.VISIBLE);
        }
        loadData();
        // Set after loadData because getData reads the flag only when the response is handled, not
        // when the request is sent.
        mchouci = true;
    }
    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        if(mchouci){
            L.l("进入首次进入");
            try {
                L.l("=="+jsonResult);
                // The details come as a JSON string in the response's "reason" field and are
                // parsed into Assist.
                conn = JSON.parseObject(jsonResult.getString("reason"), Assist.class);
                L.l("type==" + type);
                name.setText(conn.getCooptypename());
                consu.setText(conn.getDemand());
                String s = conn.getCoopstatus();
                try {
                    // The status overrides the panel choices made in inn. For example, status "1"
                    // hides the lawyer card and action buttons even on a "my" entry, while "31"
                    // with ifevaluate "0" relabels submit2 so that wancheng opens the evaluation
                    // screen.
                    switch (s) {
                        case "1":
                            xiang2.setText("招标中");
                            yonghu.setVisibility(View.GONE);
                            submit2.setVisibility(View.GONE);
                            submit3.setVisibility(View.GONE);
                            linear.setVisibility(View.GONE);
                            v4.setVisibility(View.GONE);
                            rela1.setVisibility(View.GONE);
                            relat.setVisibility(View.VISIBLE);
                            card.setVisibility(View.VISIBLE);
                            if (!type.equals("list")) {
                                fenxi.setText("还没有人抢标");
                            }
                            break;
                        case "2":
                            xiang2.setText("进行中");
                            break;
                        case "31":
                            xiang2.setText("已完成");
                            if (conn.getIfevaluate().equals("1")) {
                                submit.setVisibility(View.GONE);
                                submit2.setVisibility(View.GONE);
                            } else {
                                submit2.setText("立即评价");
                            }
                            submit3.setVisibility(View.GONE);
                            break;
                        case "32":
                            xiang2.setText("已关闭");
                            submit2.setVisibility(View.GONE);
                            submit3.setVisibility(View.GONE);
                            break;
                        case "41":
                            xiang2.setText("投诉受理中");
                            submit.setVisibility(View.GONE);
                            submit2.setVisibility(View.GONE);
                            submit3.setVisibility(View.GONE);
                            break;
                        default:
                            xiang2.setText("");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    xiang2.setText("");
                }

                L.l(conn.getLvname());
                //招标中时不显示律师信息
                    if(!s.equals("1")){
                    username.setText("姓名：" + conn.getLvname());
                    usertel = conn.getLvmobile();
                    tel.setText("电话：" + conn.getLvmobile());
                    sj.setText(Tools.isTimeEmpty(conn.getCheckdate()) ? "" : (Tools.formatMysqlTimestamp(conn.getCheckdate(), "yyyy-MM-dd HH:mm")));
                    if(!Tools.isEmpty(conn.getLvlogo())){
                        // The logo is a relative path and is prefixed with the site host.
                        imageView.setImageUrl("http://m.lawhelper.example/"+conn.getLvlogo());
                    }

                }
                textView11.setText("￥" + conn.getDeposit());

                // checkerid takes the case's userid and later becomes the complaint defendant in
                // tousu. userid takes the checkerid and becomes the evaluation defendant in
                // wancheng.
                checkerid = conn.getUserid();
                userid = conn.getCheckerid();

                address.setText(Tools.isTimeEmpty(conn.getPubdate()) ? "" : (Tools.formatMysqlTimestamp(conn.getPubdate(), "yyyy-MM-dd HH:mm")));
                xiang.setText(conn.getPname() + "-" + conn.getCname() + "-" + conn.getDname());
                // A missing or non-numeric coopcharge throws here. The outer catch then shows a
                // toast, and charge keeps whatever value it had before.
                charge = Double.valueOf(conn.getCoopcharge());
                L.l("i==="+charge);
                // Shows the deposit rather than the reward. For example, a charge of 500 displays
                // "￥100.00".
                textView14.setText("￥" +getMoney(charge));
                textView10.setText("￥" +conn.getCoopcharge());

            } catch (Exception e) {
                e.printStackTrace();
                showToast("数据解析异常");
            }

        }else if(!mjingbiao){
            L.l("点击竞标了");
            // The bid reply's "state" decides the outcome. "0" offers certification and closes
            // this screen if accepted, "1" asks the user to wait for profile review, and any other
            // value goes on to check whether the case was already taken.
            if(jsonResult.getString("state").equals("0")){
                BlurDialogFragment dialog = BlurDialogFragment.newInstance(activity, "提示", "通过认证后才可进行投标，是否去认证?", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "立即认证", "取消");
                dialog.OnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(AssistResultActivity.this,
                                CheckOneActivity.class);
                        startActivity(intent);
                        AnimUtil.animTo(activity);
                        finish();
                    }
                });
                dialog.show(((FragmentActivity) activity).getSupportFragmentManager(),
                        "blur_sample");

            }else if(jsonResult.getString("state").equals("1")) {
                showToast("请在律师资料审核通过后在竞标");
            }else {
            // Either ifreply "1" or an orderid of "other" means another bidder won. Otherwise the
            // returned orderid is paid on ApayActivity together with the deposit amount.
            if(jsonResult.getString("ifreply").equals("1")){
                showToast("该标已被其他人抢去了");
            }else if(jsonResult.getString("orderid").equals("other")){
                showToast("该标已被其他人抢去了");
            }else {
                Intent intent =new Intent(activity,ApayActivity.class);
                intent.putExtra("orderid",jsonResult.getString("orderid"));
                intent.putExtra("id",id);
                intent.putExtra("coopcharge", getMoney(charge));
                intent.putExtra("type","qiangbiao");
                startActivity(intent);
            }
            }
        }else {
            L.l("请求内部操作");
            // Here "reason" holds a plain status word instead of the details JSON.
            String data = jsonResult.getString("reason");
            if(mtype.equals("完成")){
                L.l("进入完成");
                // A successful completion updates the screen in place to the finished state and
                // turns submit2 into the evaluation button.
                if(data.equals("success")){
                    showToast("成功");
                    submit2.setText("立即评价");
                    submit3.setVisibility(View.GONE);
                    xiang2.setText("已完成");
                }
            }

        }

    }
    @Override
    public void onResume() {
        // Every return to this screen, including the first one after onCreate, sends a new detail
        // request. Resetting the flag makes that reply render as details.
        mchouci = true;
        inn();
        L.l("刷新");
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points to this screen, so a newer instance
        // that is already registered is not cleared.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    @OnClick(R.id.imageView2)
    void tishi(){
        Intent intent = new Intent(activity,
                Dialog_PhoneActivity.class);
        intent.putExtra("topcontent", "");
        intent.putExtra("con","为了保证业务的正常运行，您抢标需要支付赏金的20%作为保证金，业务完成后将赏金和保证金一并汇入到您的钱包");
        startActivity(intent);
        this.overridePendingTransition(R.anim.push_bottom_in,0);
    }
    //拨打电话
    @OnClick(R.id.tel)
    public void tel(){
        BlurDialogFragment dialog = BlurDialogFragment.newInstance(activity, "提示", "是否拨号交流？", BlurDialogFragment.TYPE_CONFIRM_CANCEL,
                false, "去拨号", "取消");
        dialog.OnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_CALL dials immediately, with no dialer screen, so the CALL_PHONE
                // permission is required. With an empty usertel the URI is just "tel:".
                Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:"+ usertel));
                startActivity(intent);
            }
        });
        dialog.show(
                ((FragmentActivity) activity).getSupportFragmentManager(),
                "blur_sample");
    }
    //投诉
    @OnClick(R.id.submit3)
    public void tousu(){
        L.l("defendant=="+checkerid);
        L.l("coopid=="+id);
        Intent intent = new Intent() ;
        intent.setClass(this, ComplainActivity.class);
        intent.putExtra("defendant",checkerid) ;
        intent.putExtra("coopid",id) ;
        startActivity(intent) ;
        AnimUtil.animTo(activity);
    }
    //完成，评价
    @OnClick(R.id.submit2)
    public void wancheng(){
        // An empty stored userId counts as logged out and sends the user to LoginActivity.
        if(!Tools.isEmpty(SharedPreferencesUtil.readString(activity,"userId", ""))){
            // The button label carries the state. getData sets "立即评价" once the case is finished,
            // and any other label means the case still has to be completed.
            if(submit2.getText().equals("立即评价")){
                L.l("跳转评价页面") ;
                Intent intent = new Intent() ;
                intent.setClass(this, EvaluationActivity.class);
                L.l("defendant=="+userid);
                L.l("coopid=="+id);
                intent.putExtra("defendant",userid) ;
                intent.putExtra("coopid",id) ;
                startActivity(intent) ;
                AnimUtil.animTo(activity);
            }else{
                BlurDialogFragment dialog = BlurDialogFragment.newInstance(activity, "提示", "确定完成案件吗?", BlurDialogFragment.TYPE_CONFIRM_CANCEL,
                        false, "确定", "取消");
                dialog.OnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request parameters are set before loadData, and the flags are set
                        // afterwards. The reply then falls into getData's last branch, where mtype
                        // selects the completion handling.
                        url = "https://m.lawhelper.example/index.php?m=fnmobile&c=api&a=endassist";
                        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity,"userId", ""));
                        rp.addQueryStringParameter("coopid", id);
                        loadData();
                        mtype = "完成";
                        mchouci = false;
                    }
                });
                dialog.show(
                        ((FragmentActivity) activity).getSupportFragmentManager(),
                        "blur_sample");
            }
        }else{
            startActivity(new Intent(activity, LoginActivity.class));
        }
    }
    @OnClick(R.id.submit)
    public void submit(){
        if(charge == null){//详情没解析出赏金，算不出保证金
            showToast("数据解析异常");
        }else if(!Tools.isEmpty(SharedPreferencesUtil.readString(activity,"userId", ""))){
            BlurDialogFragment dialog = BlurDialogFragment.newInstance(activity, "提示", "确定代理此案件吗?", BlurDialogFragment.TYPE_CONFIRM_CANCEL,
                    false, "确定", "取消");
            dialog.OnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flags below route the bid reply into getData's bid branch.
                    url = "https://m.lawhelper.example/index.php?m=fnmobile&c=api&a=assistbidding";
                    rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity,"userId", ""));
                    rp.addQueryStringParameter("coopid", id);
                    loadData();
                    mjingbiao = false;
                    mchouci = false;

                }
            });
            dialog.show(
                    ((FragmentActivity) activity).getSupportFragmentManager(),
                    "blur_sample");
        }else{
            startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    /**
     * Returns 20% of x formatted with exactly two decimals. For example, 500 gives "100.00" and
     * 12.5 gives "2.50". The factor is built from the double 0.2, so the product carries tiny
     * binary digits that the format rounds away.
     */
    private String getMoney(double x){
        BigDecimal b1 = new java.math.BigDecimal(x);
        BigDecimal b2 = new java.math.BigDecimal(0.2);

        BigDecimal b3 = b1.multiply(b2);
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(b3);
    }
}
