/*
 * Shows one case order, lets the user bid for it, and runs the countdown for submitting a quote.
 * Each onResume requests the order details. getData receives every network reply and uses the
 * mchouci and sj flags to tell whether the reply holds the details, a countdown or a bid answer.
 * The details fill the views; for state 1 or type pay they also trigger a countdown request, whose
 * seconds drive a Handler-posted Runnable that ticks once a second and clears chao at zero. The
 * submit, con and hifu clicks need the parsed order in conn and pass its data on to the next
 * screens.
 */
package com.zg.lawyertool.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.andexert.library.RippleView;
import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;

import mvp.model.EntrustQuesttoo;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientResultActivitytoo extends NetActivity{

    @Bind(R.id.con) Button con;
    @Bind(R.id.submit) Button submit;
    @Bind(R.id.layout_word) RippleView layout_word;
    @Bind(R.id.layout_review) RippleView layout_review;
    @Bind(R.id.layout_aa) RippleView layout_aa;
    @Bind(R.id.layout_earning) RippleView layout_earning;
    @Bind(R.id.layout_baojia) RippleView layout_baojia;
    @Bind(R.id.jb)  TextView jb;
    @Bind(R.id.yt)  TextView yt;
    @Bind(R.id.dl)  TextView dl;
    @Bind(R.id.wc)  TextView wc;
    @Bind(R.id.bj)  TextView bj;


    @Bind(R.id.shijian)  TextView shijian;


    @Bind(R.id.consu)  TextView consu;
    @Bind(R.id.name)  TextView name;
    @Bind(R.id.state)  TextView state;
    @Bind(R.id.pan)  TextView pan;
    @Bind(R.id.wei)  TextView wei;
    @Bind(R.id.suqiu)  TextView suqiu;
    /**
     * Launch mode from the intent extra. It must be non-null, because it is compared with equals:
     * my shows the analysis panel, and pay starts the countdown.
     */
    String type;

    @Bind(R.id.rea_fenxi)
    RelativeLayout rea_fenxi;

    @Bind(R.id.bottom_panel)
    RelativeLayout bottom_panel;


    /**
     * Parsed order details. It stays null until the first detail reply parses, and the click
     * handlers return early while it is null.
     */
    EntrustQuesttoo conn;


    @Bind(R.id.qian)
    TextView qian;
    @Bind(R.id.fenxi)
    TextView fenxi;

    /**
     * True while the next reply to getData holds the detail data. onResume sets it, and both the
     * detail branch and the bid request clear it.
     */
    Boolean mchouci=true;

    Boolean mjingbiao=true;

    /**
     * Becomes sj once a countdown request has been sent. From then on, replies outside the detail
     * branch are read as countdown data, and the pay branch skips a second request.
     */
    String sj="";


    /**
     * Seconds left in the countdown. It is set from the reply's times field and decremented by the
     * runnable.
     */
    long time=0;
    String orderid;

    /**
     * Whether the quote step is still open. It is cleared when the countdown reaches zero or the
     * server reports a timeout, and submit checks it.
     */
    Boolean chao=true;






    /**
     * Set to the most recently created instance in onCreate, and not cleared here.
     */
    public static Activity instance = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_resulttoo);
        instance = this;
        // Binding must follow setContentView so the generated binder can find the layout's ids.
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("委托详情");
        dialogInit();

        Intent intent=getIntent();
        // orderid and type are read only here, and onResume relies on both.
        orderid=intent.getStringExtra("orderid");
        type=intent.getStringExtra("type");


    }




    Handler handler=new Handler();
    /**
     * Each run decrements time before showing it, so a times value of 90 first displays 0:01:29
     * one second after posting. The runnable reposts itself while time stays positive and clears
     * chao when time reaches zero.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            time--;
            shijian.setVisibility(View.VISIBLE);
            shijian.setText(""+formatLongToTimeStr(time));

            if(time>0) {
                handler.postDelayed(this, 1000);
            }else {
                chao = false;
            }

        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while the screen is hidden. It starts again only when a later
        // countdown reply posts it.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        	// Detail branch: everything below reads the reply's reason string parsed into
        	// EntrustQuesttoo. Any exception here, including a null conn or state, ends in the
        	// parse-error toast.
        	if(mchouci) {
                try {
                    L.l("==" + jsonResult);
                    conn = JSON.parseObject(jsonResult.getString("reason"), EntrustQuesttoo.class);


                    // State 1 highlights the quote step and asks for the countdown at once. It
                    // marks sj so the pay branch below does not ask again, and it switches the
                    // submit button to the quote action.
                    if (conn.getState().equals("1")) {
                        layout_baojia.setBackground(getResources().getDrawable(R.drawable.client_text_with));
                        bj.setTextColor(Color.parseColor("#85D6F1"));
                        url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=countdown";
                        rp.addQueryStringParameter("orderid", orderid);
                        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
                        loadData();
                        sj = "sj";
                        submit.setText("案情报价分析");
                        bottom_panel.setVisibility(View.VISIBLE);
                        rea_fenxi.setVisibility(View.GONE);
                        mchouci = false;
                    } else if (conn.getState().equals("2")) {
                        layout_baojia.setBackground(getResources().getDrawable(R.drawable.client_text_with));
                        bj.setTextColor(Color.parseColor("#85D6F1"));
                    } else if (conn.getState().equals("3")) {
                        layout_review.setBackground(getResources().getDrawable(R.drawable.client_text_with));
                        yt.setTextColor(Color.parseColor("#85D6F1"));
                    } else if (conn.getState().equals("4")) {
                        layout_aa.setBackground(getResources().getDrawable(R.drawable.client_text_with));
                        dl.setTextColor(Color.parseColor("#85D6F1"));
                    } else if (conn.getState().equals("5")) {
                        layout_earning.setBackground(getResources().getDrawable(R.drawable.client_text_with));
                        wc.setTextColor(Color.parseColor("#85D6F1"));
                    } else if (conn.getState().equals("-1")) {
                        yt.setText("未被选中");
                        jb.setVisibility(View.GONE);
                        dl.setVisibility(View.GONE);
                        wc.setVisibility(View.GONE);
                        bj.setVisibility(View.GONE);
                        layout_word.setVisibility(View.GONE);
                        layout_aa.setVisibility(View.GONE);
                        layout_baojia.setVisibility(View.GONE);
                        layout_earning.setVisibility(View.GONE);
                    } else if (conn.getState().equals("0")) {
                        layout_word.setBackground(getResources().getDrawable(R.drawable.client_text_shou));
                        jb.setTextColor(Color.WHITE);

                    } else {
                        layout_word.setBackground(getResources().getDrawable(R.drawable.client_text_shou));
                        jb.setTextColor(Color.WHITE);
                    }


                    // Takes the first two characters of tname. A shorter value throws and ends in
                    // the catch below.
                    consu.setText(conn.getTname().substring(0, 2));
                    name.setText(conn.getPname() + "-" + conn.getCname());
                    state.setText(conn.getNexus());
                    pan.setText(conn.getTrial());
                    wei.setText(conn.getPosition());
                    suqiu.setText(conn.getPubcontent());


                    if (type.equals("my")) {
                        qian.setText("￥" + conn.getOffer());
                        fenxi.setText(conn.getAnalysis());
                    } else {
                        rea_fenxi.setVisibility(View.GONE);
                    }


                    // For pay, the button always offers the quote action, and the countdown is
                    // requested only if state 1 has not already done so.
                    if (type.equals("pay")) {
                        submit.setText("案情报价分析");
                        if (!sj.equals("sj")) {//状态为1时已经请求过倒计时
                            url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=countdown";
                            rp.addQueryStringParameter("orderid", orderid);
                            rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
                            loadData();
                            sj = "sj";
                        }

                    }


                    // Cleared so that the next reply, whether countdown or bid answer, skips the
                    // detail branch.
                    mchouci = false;
                }catch (Exception e){
                    e.printStackTrace();
                    showToast("数据解析异常");
                }

        }else{
            // Countdown reply: reason 0 means the window has already closed; otherwise times holds
            // the seconds left.
            if(sj.equals("sj")){
                if (jsonResult.getString("reason").equals("0")) {
                    chao = false;
                    showToast("超时了");
                }else {

                    time = Long.parseLong(jsonResult.getString("times"));

                    // Removing before posting keeps a single timer chain, so repeated countdown
                    // replies do not make the timer tick faster.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 1000);
                }
            }else {
                L.l("第二次==" + jsonResult);


                // Bid reply: paymoney and orderid are read before checked, so a reply missing
                // either throws JSONException out of getData, even for the toast-only cases.
                String paymoney = jsonResult.getString("paymoney");
                String orderids = jsonResult.getString("orderid");


                // With checked 2, reason carries the bid outcome: 1 means already bid, 2 means no
                // places left, and 0 means allowed, which leads to login or to payment with the
                // returned amount.
                if (jsonResult.getString("checked").equals("2")) {

                    if (jsonResult.getString("reason").equals("1")) {
                        showToast("您已经参与过此次竞标了");
                    } else if (jsonResult.getString("reason").equals("2")) {
                        showToast("亲，抢标名额已经没有了");
                    } else if (jsonResult.getString("reason").equals("0")) {
                        if (!isLogin()) {
                            gotoLogin();
                        } else {
                            {

                                L.l("购买365");
                                Intent intent = new Intent(activity, ApayActivity.class);
                                intent.putExtra("coopcharge", paymoney);
                                intent.putExtra("type", "anyuan");
                                intent.putExtra("orderid", orderids);
                                // Two ids travel on: orderid from the reply, and id from the order
                                // this screen was opened with.
                                intent.putExtra("id", orderid);
                                startActivity(intent);
                            }
                        }
                    }


                } else if (jsonResult.getString("checked").equals("0")) {


                    // With checked 0, a dialog offers to open the certification screen; confirming
                    // also finishes this activity.
                    BlurDialogFragment blurDialogFragment = BlurDialogFragment.newInstance(activity,
                            "提示",
                            "通过认证后才可进行抢标操作，是否去认证?",
                            BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "立即认证", "取消");
                    blurDialogFragment.OnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 确定按钮
                            Intent intent = new Intent();
                            intent.setClass(ClientResultActivitytoo.this, CheckOneActivity.class);
                            startActivity(intent);
                            AnimUtil.animTo(activity);
                            finish();
                        }
                    });

                    // The cast requires the activity field to be a FragmentActivity at runtime.
                    blurDialogFragment.show(((FragmentActivity)activity).getSupportFragmentManager(), "blur_sample");


                } else {

                    // Any other checked value only shows a waiting-for-review toast.
                    showToast("请在律师审核通过以后在回复哦");
                }
            }
        }

    }

    /**
     * Splits seconds into h:mm:ss with an unpadded hour, while minutes and seconds always get two
     * digits. For example, 3661 gives 1:01:01 and 59 gives 0:00:59.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        second = l.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime="";
        if(String.valueOf(second).length()==1){
            strtime=hour + (minute < 10 ? ":0" : ":") + minute + ":0"+second;
        }else {
            strtime=hour + (minute < 10 ? ":0" : ":") + minute + ":" + second;
        }
        return strtime;
    }








    @OnClick(R.id.submit)
    public void submit(){
            if (conn == null) {
                return;
            }
            // The button text doubles as the mode. The quote label opens the quote form while chao
            // is true; any other text starts the deposit and bid flow.
            if (submit.getText().equals("案情报价分析")) {

                if (chao) {
                    // Stops the countdown before leaving for the quote form.
                    handler.removeCallbacks(runnable);
                    Intent intent = new Intent(activity, AddClientActivity.class);
                    intent.putExtra("orderid", conn.getOrderid());
                    startActivity(intent);
                    AnimUtil.animTo(activity);
                    handler.removeCallbacks(runnable);
                }else {
                    showToast("已经超时了 无法操作");
                }



            } else {



                // Confirming sends the bid request and clears mchouci, so its reply reaches the
                // bid branch of getData. No cancel listener is set here.
                BlurDialogFragment blurDialogFragment = BlurDialogFragment.newInstance(activity,
                        "提示",
                        "需要支付保证金￥100，在您提交报价后会退还 \n\n" +
                                "为了保证当事人的用户体验及时效，请与30分钟内对案件进行分析以及报价，若超过30分钟未提报系统将会自动扣除您的竞标押金",
                        BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "是", "否");
                blurDialogFragment.OnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 确定按钮

                        if (!isLogin()) {
                            gotoLogin();
                        } else {

                            url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=robsource";
                            rp.addQueryStringParameter("orderid", orderid);
                            rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
                            loadData();
                            mchouci = false;


                        }
                    }
                });

                blurDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");


            }


    }


    @OnClick(R.id.con)
    public void con(){
        if (conn == null) {
            return;
        }


        // chao is passed as the string true or false, and the button text as sut, so the next
        // screen receives this screen's mode.
        Intent intent=new Intent(activity,ClientXiangQingActivity.class);
        intent.putExtra("id",conn.getId());
        intent.putExtra("orderid",conn.getOrderid());

        intent.putExtra("chao",chao.toString());
        intent.putExtra("sut",submit.getText().toString());


        startActivity(intent);
        AnimUtil.animTo(activity);
    }

    @OnClick(R.id.hifu)
    public void hifu(){
        if (conn == null) {
            return;
        }


        // Unlike the consu view, this passes the full tname, and orderid comes from the launch
        // intent rather than from conn.
        Intent intent=new Intent(activity,ClientResultHuiActivityt.class);

        intent.putExtra("state",conn.getState());
        intent.putExtra("consu",conn.getTname());
        intent.putExtra("name",conn.getPname()+"-"+conn.getCname());
        intent.putExtra("nexus",conn.getNexus());
        intent.putExtra("pan",conn.getTrial());
        intent.putExtra("position",conn.getPosition());
        intent.putExtra("suqiu",conn.getPubcontent());
        intent.putExtra("orderid",orderid);
        intent.putExtra("type",type);


        startActivity(intent);
        AnimUtil.animTo(activity);
    }



    @Override
    public void onResume() {
        // The countdown label stays hidden until the runnable's first tick.
        shijian.setVisibility(View.GONE);

        if(type.equals("my")){
            rea_fenxi.setVisibility(View.VISIBLE);
            bottom_panel.setVisibility(View.GONE);
        }else {
            rea_fenxi.setVisibility(View.GONE);
        }

        // Every resume refetches the details, so the steps and texts are rebuilt each time the
        // screen returns to the front.
        url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=weituoinfos";
        rp.addQueryStringParameter("orderid", orderid);
        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
        loadData();


        // Reset on each resume so the detail reply is parsed as details, even if a bid request
        // cleared the flag earlier.
        mchouci=true;
        super.onResume();

    }


}
