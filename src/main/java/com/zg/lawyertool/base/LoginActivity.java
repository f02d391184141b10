/*
 * Login and registration screen shown as a bottom sheet that takes 60% of the screen height. The
 * user first asks for a code for a phone number. sendMessageForget posts the number in the
 * background and stores the returned code in yanzm. It also sets mstat to true for a registered
 * number or false for a new one. The main button checks the typed code against yanzm, then sends a
 * login or registration request through the inherited url, rp and loadData. getData then saves the
 * user id and closes the screen.
 */
package com.zg.lawyertool.base;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.jpush.android.api.JPushInterface;

import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.zg.lawyertool.util.HttpSessionUtil;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;
import feifei.library.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import library.base.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends LoginBaseActivity {
    LinearLayout layout_2;

    ClearEditText phone, pwd;
    LinearLayout pwdlay;
    ClearEditText verification;
    Button reVerification;
    Button register;
    /**
     * true selects the login request and false selects registration. Only a code response changes
     * it, and the main button stays blocked until such a response fills yanzm.
     */
    Boolean mstat = true;
    LinearLayout layout1, layout2;
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setDragEdge(SwipeBackLayout.DragEdge.TOP);
        Window wm = this.getWindow();
        wm.setGravity(Gravity.BOTTOM);
        WindowManager m = wm.getWindowManager();
        Display d = m.getDefaultDisplay(); // 屏幕高
        WindowManager.LayoutParams p = wm.getAttributes(); // 获取对话框当前的参数值
        // Binds views and click listeners; this must happen before pwdlay and the layouts are used
        // further down.
        butterKnife();
        p.width = Tools.getWidth(this); // 宽度设置为屏幕宽度
        // For example, a display 1920 px high gives a window 1152 px high.
        p.height = (int) (d.getHeight() * 0.6); // 高度设置为屏幕的0.6
        p.gravity = Gravity.BOTTOM; // 设置对话框置底显示
        wm.setAttributes(p); // 设置生效

        initStateBar();
        initActionbar();
        dialogInit();
        setLeftBack(R.drawable.login_clear);
        actionBar.setBackgroundColor(Color.WHITE);
        actionbar_title.setTextColor(getResources().getColor(R.color.colorPrimary));
        setTitles("登录中心");
        // A 60000 ms countdown that ticks each 1000 ms, started only after a code is sent.
        time = new TimeCount(60000, 1000);
        // The password row stays hidden until the registration path reveals it through ht.
        pwdlay.setVisibility(View.GONE);

        AnimUtil.animDownToUp(layout1);
        AnimUtil.animDownToUp(layout2);
        AnimUtil.animDownToUp(pwdlay);
        AnimUtil.animDownToUp(register);
    }

    @Override
    public int getStatueBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean needShadow() {
        return false;
    }

    private void butterKnife() {
        phone = (ClearEditText) findViewById(R.id.phone);
        pwd = (ClearEditText) findViewById(R.id.pwd);
        pwdlay = (LinearLayout) findViewById(R.id.pwdlay);
        layout_2 = (LinearLayout) findViewById(R.id.layout);
        verification = (ClearEditText) findViewById(R.id.verification);
        reVerification = (Button) findViewById(R.id.re_verification);
        register = (Button) findViewById(R.id.register);
        layout1 = (LinearLayout) findViewById(R.id.layout1);

        layout2 = (LinearLayout) findViewById(R.id.layout2);

        reVerification.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A request goes out only when Tools.checkPhone accepts the number; otherwise the
                // field shakes and nothing is sent.
                if (Tools.checkPhone(phone.getText().toString())) {
                    sendMessageForget();
                } else {
                    showToast("手机格式错误，请重试");
                    AnimUtil.animShakeText(phone);
                }
            }
        });

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed values are used only for the emptiness checks. The code comparison and
                // the request parameters use the raw field text, so spaces around a typed code
                // make it fail to match.
                String user = phone.getText().toString().trim();
                String pass = pwd.getText().toString().trim();
                String yz = verification.getText().toString().trim();
                // 检测手机号和验证码是否为空
                if (Tools.isEmpty(user)) {
                    // The checks run in order: phone, typed code, whether any code was received,
                    // then whether the codes match. Only the first failure is reported.
                    AnimUtil.animShakeText(phone);
                    showToast("请输入手机号");
                } else if (Tools.isEmpty(yz)) {
                    AnimUtil.animShakeText(verification);
                    showToast("请输入验证码");
                } else if (Tools.isEmpty(yanzm)) {
                    showToast("亲,请先获取验证码哦");
                } else if (yanzm.equals(verification.getText().toString())) {
                    L.l("验证码相同");
                    L.l("mst==" + mstat);

                    // mstat comes from the latest code response for the number entered then.
                    if (mstat) {
                        L.l("登录");

                        // 获取电话和密码
                        url = "https://m.lawsite.example/index.php?m=fnmobile&c=api&a=login";
                        // The same phone, password, fixed mobileos "0" and JPush registration id
                        // as devid are sent for both login and registration.
                        rp.addBodyParameter("mobile", phone.getText().toString());
                        rp.addBodyParameter("password", pwd.getText().toString());
                        rp.addBodyParameter("mobileos", "0");
                        L.l("devid==" + JPushInterface.getRegistrationID(LoginActivity.this));
                        rp.addBodyParameter("devid", JPushInterface.getRegistrationID(LoginActivity.this));
                        loadData();
                    } else {
                        // The password row is revealed before the password check. On a first press
                        // for a new number this shows the field and, if it is empty, asks for a
                        // password instead of sending anything.
                        ht.sendEmptyMessage(0);
                        if (Tools.isEmpty(pass)) {
                            AnimUtil.animShakeText(pwd);
                            showToast("请输入注册密码");
                        } else {

                            L.l("注册");
                            url = "https://m.lawsite.example/index.php?m=fnmobile&c=api&a=register";
                            rp.addBodyParameter("mobile", phone.getText().toString());
                            rp.addBodyParameter("password", pwd.getText().toString());
                            rp.addBodyParameter("mobileos", "0");
                            rp.addBodyParameter("devid", JPushInterface.getRegistrationID(activity));
                            loadData();
                        }
                    }
                } else {
                    AnimUtil.animShakeText(verification);
                    showToast("亲,请输入正确的验证码");
                }
            }
        });

        Button button = (Button) findViewById(R.id.pwdbut);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // isHidden tracks whether the password is masked. It starts true, so the first
                // press shows the text and the next one masks it again.
                if (isHidden) {
                    // 设置EditText文本为可见的
                    pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 设置EditText文本为隐藏的
                    pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isHidden = !isHidden;
                pwd.postInvalidate();
                // 得到EditText的正在编辑的文本
                CharSequence charSequence = pwd.getText();
                // Puts the cursor at the end of the text after the transformation is swapped.
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        });
    }


    /**
     * Posts the phone number to the sendcode endpoint on an AsyncTask and reports each outcome as
     * a toast message through publishProgress.
     */
    private void sendMessageForget() {
        new AsyncTask<Void, String, String>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialogProgress("");
            }

            @Override
            protected String doInBackground(Void... voids) {

                HttpSessionUtil reqNetService = new HttpSessionUtil();
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("mobile", phone.getText().toString()));
                String result;
                try {
                    result = reqNetService.doPost(activity,
                            "https://m.lawsite.example/index.php?m=fnmobile&c=api&a=sendcode", params);
                    JSONObject jsonResul;
                    try {
                        jsonResul = new JSONObject(result);
                        L.l(result);

                        // A result other than "200" counts as failure. Within "200", reason "1"
                        // means the number is registered: the code is stored and login is used.
                        // Reason "0" stores the code and switches to registration. "120" or
                        // anything else is reported as a failure.
                        if ((jsonResul.getString("result")).equals("200")) {
                            result = jsonResul.getString("reason");
                            if (result.equals("1")) {
                                publishProgress("验证码发送成功");
                                // yanzm and mstat are written on this background thread and read
                                // later by the click handler on the main thread.
                                yanzm = jsonResul.getString("yanzm");
                                L.l("注册过了");
                                mstat = true;
                            } else if (result.equals("120")) {
                                publishProgress("验证码发送失败");
                            } else if (result.equals("0")) {
                                yanzm = jsonResul.getString("yanzm");
                                mstat = false;
                                publishProgress("验证码发送成功");

                            } else {
                                publishProgress("验证码发送失败");
                            }
                        } else {
                            publishProgress("验证码发送失败");
                        }
                    } catch (JSONException e) {
                        // JSON errors and any other failure while reading the reply give the same
                        // parse-error message; the outer catch covers the request itself failing.
                        publishProgress("数据解析错误");
                        e.printStackTrace();
                    } catch (Exception e) {
                        publishProgress("数据解析错误");
                        e.printStackTrace();
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                    publishProgress("网络连接错误");
                }
                dialogDismiss();
                return null;
            }

            // Runs on the UI thread for each published message. Only the exact success text starts
            // the countdown, so after a failure the resend button stays usable.
            protected void onProgressUpdate(String[] values) {
                showToast(values[0]);
                dialogDismiss();
                if (values[0].equals("验证码发送成功")) {
                    time.start();
                }
            }

        }.execute();
    }


    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        // reason is a plain "120" on failure and an object on success. getString turns the object
        // into its JSON text, so only the failure code matches here.
        if (!jsonResult.getString("reason").equals("120")) {
            String id = jsonResult.getJSONObject("reason").getString("userid");
            L.l("id==" + id);
            // Stores the returned user id through SharedPreferencesUtil before showing success and
            // closing the screen.
            SharedPreferencesUtil.saveShopInfo(activity, id);
            showToast("登录成功");
            activity.finish();
        } else {
            showToast("亲，网络错误,请稍后再试");
        }

    }


    /**
     * Starts true, matching a masked password field.
     */
    Boolean isHidden = true;

    /**
     * Holds the last code the server returned; it stays empty until a send succeeds with reason
     * "1" or "0".
     */
    String yanzm = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no further tick touches this screen's views after it is
        // destroyed.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * Disables the resend button during the countdown and restores its label, click state and
     * background when the countdown ends.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            reVerification.setBackgroundResource(R.drawable.verify_button_border);
            reVerification.setClickable(false);
            // Integer division floors the seconds, so 45300 ms left shows "45秒后重新发送".
            reVerification.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            reVerification.setText("获取验证码");
            reVerification.setClickable(true);
            reVerification.setBackgroundResource(R.drawable.button_green);

        }
    }


    /**
     * Created on the main thread, so message 0 updates the password row and button label on that
     * thread.
     */
    private Handler ht = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:

                    pwdlay.setVisibility(View.VISIBLE);
                    register.setText("注册登录");
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Closes with the hold and toast_out pair, the reverse of the animations gotoLogin uses to
        // open this screen.
        finish();
        overridePendingTransition(R.anim.hold, R.anim.toast_out);
    }


}
