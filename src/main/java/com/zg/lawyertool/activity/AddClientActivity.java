/*
 * Shows a countdown for an order and lets the user submit a case analysis and a price quote.
 * onCreate and onRestart request the remaining seconds, and sj tells getData that the next
 * response is that countdown. After handling it, sj becomes false so that the following response
 * is read as the submission result. A Handler lowers time once a second and displays it through
 * formatLongToTimeStr, and onStop removes the pending tick.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 归入客户 填写案情报价
 */

public class AddClientActivity extends NetActivity {

    @Bind(R.id.button2)
    Button button2;
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.jin)
    EditText jin;
    /**
     * Order id taken from the launching intent and sent with the requests.
     */
    String orderid;
    @Bind(R.id.textView7)
    TextView textView7; //倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_client);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        dialogInit();
        setTitles("分析报价");
        orderid = getIntent().getStringExtra("orderid");
        url = "http://m.app.example/index.php?m=fnmobile&c=api&a=countdown";
        rp.addQueryStringParameter("orderid", orderid);
        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
        loadData();
        sj = true;
    }

    /**
     * Splits a second count into h:mm:ss, padding minutes and seconds to two digits but leaving
     * hours unpadded. Example: 3725 gives 62 min 5 s, then 1 h 2 min, shown as 1:02:05.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime;
        if (String.valueOf(second).length() == 1) {
            strtime = hour + (minute < 10 ? ":0" : ":") + minute + ":0" + second;
        } else {
            strtime = hour + (minute < 10 ? ":0" : ":") + minute + ":" + second;
        }
        return strtime;
    }

    /**
     * True while a countdown response is expected, and false once it has been handled.
     */
    Boolean sj = true;
    Handler handler = new Handler();

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        if (sj) {
            // A reason of "0" means no time is left, so the countdown is not started.
            if (jsonResult.getString("reason").equals("0")) {
                showToast("对不起超时了");
            } else {
                time = Long.parseLong(jsonResult.getString("times"));
                // Removing the pending tick first keeps only one tick chain running when a new
                // countdown arrives, for example after onRestart.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
            }
            sj = false;
        } else {
            if (jsonResult.getString("reason").equals("1")) {
                showToast("提交成功");
                handler.removeCallbacks(runnable);
                // Closes the existing result screen through its static instance, opens a new one
                // for this order with type my, then closes this screen.
                ClientResultActivitytoo.instance.finish();
                Intent intent = new Intent(activity, ClientResultActivitytoo.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("type", "my");
                startActivity(intent);
                finish();
            } else {
                // Any other reason stops the countdown, and the screen stays open.
                showToast("提交超时,押金扣除");
                handler.removeCallbacks(runnable);
            }
        }

    }

    /**
     * Remaining seconds, set from the server's times value and lowered by the runnable.
     */
    private long time;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Decrements before displaying, and stops posting once it reaches 0. Example: times 3
            // shows 0:00:02, 0:00:01 and 0:00:00 one second apart.
            time -= 1;
            textView7.setText("" + formatLongToTimeStr(time));
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Ticking stops while the screen is hidden and time does not advance, which is why
        // onRestart asks the server again.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 回到界面时重新取剩余时间，倒计时接着走
        url = "http://m.app.example/index.php?m=fnmobile&c=api&a=countdown";
        loadData();
        sj = true;
    }

    @OnClick(R.id.button2)
    public void button2() {
        // Both fields must be filled and the user logged in before the confirmation dialog
        // appears. Confirming sends jin's text as analysis and et_content's text as offer.
        if (Tools.isEditEmpty(et_content)) {
            showToast("请填写您的案件报价");
            AnimUtil.animShakeText(et_content);
        } else if (Tools.isEditEmpty(jin)) {
            showToast("请填写您对本次案件的案情分析");
            AnimUtil.animShakeText(jin);
        } else if (!isLogin()) {
            gotoLogin();
        } else {
            BlurDialogFragment mBlurFragment = BlurDialogFragment.newInstance(activity, "提示", "您确认提交本次案情分析吗?", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "确定", "取消");
            mBlurFragment.OnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    url = "http://m.app.example/index.php?m=fnmobile&c=api&a=suboffer";
                    rp.addQueryStringParameter("orderid", orderid);
                    rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
                    rp.addQueryStringParameter("analysis", jin.getText().toString());
                    rp.addQueryStringParameter("offer", et_content.getText().toString());
                    loadData();
                }
            });
            mBlurFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
        }


    }
}
