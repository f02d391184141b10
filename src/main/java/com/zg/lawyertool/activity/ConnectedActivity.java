/*
 * Lets the user bind a phone number. A tap on the resend button checks the number's format, posts
 * it to the send-code endpoint off the main thread, and turns the server's reply codes into
 * toasts. Only the success toast starts a 60-second countdown, which disables the button, shows
 * the remaining seconds and then re-enables it. The countdown timer is created once in onCreate
 * and cancelled in onDestroy.
 */
package com.zg.lawyertool.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.BaseActionbarActivity;
import com.zg.lawyertool.util.HttpSessionUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;
import feifei.library.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机
 */
public class ConnectedActivity extends BaseActionbarActivity {
    @Bind(R.id.phone)
    ClearEditText phone;
    @Bind(R.id.verification)
    ClearEditText verification;
    @Bind(R.id.re_verification)
    Button reVerification;
    /**
     * Created in onCreate and reused for every successful send, so it exists before any reply can
     * start it.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("绑定手机");
        dialogInit();
        // 60000 ms in total with a tick every 1000 ms, giving one label update per second.
        time = new TimeCount(60000, 1000);
    }

    //点击发送验证码
    @OnClick(R.id.re_verification)
    public void sendMessage() {
        // Invalid numbers never reach the network; the field shakes and a format error is toasted
        // instead.
        if (Tools.checkPhone(phone.getText().toString())) {
            sendMessageForget();
        } else {
            showToast("手机格式错误，请重试");
            AnimUtil.animShakeText(phone);
        }
    }

    //发送验证码
    private void sendMessageForget() {
        // Every outcome is delivered through publishProgress rather than the return value, because
        // doInBackground returns null on all paths; onProgressUpdate therefore handles both the
        // dialog and the toast.
        new AsyncTask<Void, String, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialogProgress("加载中");
            }

            @Override
            protected String doInBackground(Void... params) {
                String result = null;
                String url = "https://m.lawtool.example/index.php?m=fnmobile&c=api&a=sendcode";

                HttpSessionUtil reqNetService = new HttpSessionUtil();
                // 封装请求添加参数
                List<NameValuePair> names = new ArrayList<NameValuePair>();
                names.add(new BasicNameValuePair("mobile", phone.getText().toString()));
                try {
                    result = reqNetService.doPost(activity, url, names);
                } catch (JSONException e) {
                    e.printStackTrace();
                    publishProgress("网络连接错误");
                }
                // A null result means no response body was obtained, so the method stops here
                // without parsing.
                if (result == null) {
                    publishProgress("网络连接错误");
                    return null;
                }
                try {
                    JSONObject jsonResul = new JSONObject(result);
                    L.l(result);
                    // Only a top-level result of "200" is looked at further. Reason "0" is the
                    // sole success, "1" means the number is already registered, and "120" or any
                    // other value is reported as a send failure.
                    if (jsonResul.getString("result").equals("200")) {
                        String reason = jsonResul.getString("reason");
                        if (reason.equals("1")) {
                            publishProgress("该手机号已注册过");
                        } else if (reason.equals("120")) {
                            publishProgress("验证码发送失败");
                        } else if (reason.equals("0")) {
                            publishProgress("验证码发送成功");
                        } else {
                            publishProgress("验证码发送失败");
                        }
                    } else {
                        publishProgress("验证码发送失败");
                    }
                } catch (JSONException e) {
                    publishProgress("数据解析错误");
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(String... values) {
                // Runs on the main thread, so it may touch the dialog and the button; each message
                // also dismisses the progress dialog.
                showToast(values[0]);
                dialogDismiss();
                // Matched by exact text against the string published in doInBackground, so the two
                // literals must change together.
                if (values[0].equals("验证码发送成功")) {
                    //倒计时
                    time.start();
                }
            }

        }.execute();
    }

    /**
     * Drives the resend button's cooldown. onTick locks the button and shows the seconds left, and
     * onFinish restores its label, background and clickability.
     */
    class TimeCount extends CountDownTimer {//获取验证码

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            reVerification.setText("获取验证码");
            reVerification.setClickable(true);//重新获得点击
            reVerification.setBackgroundResource(R.drawable.button_green);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            reVerification.setBackgroundResource(R.drawable.verify_button_border);
            reVerification.setClickable(false);
            // Integer division truncates, e.g. 59999 ms left shows as 59秒后重新发送.
            reVerification.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the button after the activity is destroyed.
        if (time != null) {
            time.cancel();
        }
    }

}
