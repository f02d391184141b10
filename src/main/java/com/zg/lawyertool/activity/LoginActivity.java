/*
 * Phone-number sign-in screen shown as a bottom sheet covering 60% of the display height, which
 * logs in or registers depending on the server's reply to a code request. sendMessage validates
 * the number, then sendMessageForget posts it in the background and stores the returned code in
 * yanzm and the account state in mstat. A successful send starts a 60 second countdown that locks
 * the resend button. login compares the typed code with yanzm, then either sends a login request
 * or reveals the password row through ht and sends a registration request. getData takes the JSON
 * reply, saves the user id and closes the screen.
 */
package com.zg.lawyertool.activity;

import android.annotation.SuppressLint;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.HttpSessionUtil;
import com.zg.lawyertool.util.SharedPreferencesUtil;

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

public class LoginActivity extends NetActivity {
    /**
     * Base-class hooks: a transparent status bar and no shadow for this sheet-style window.
     */
    @Override public int getStatueBarColor() {
        return R.color.transparent;
    }
    @Override
	public  boolean needShadow() {
		return false;
	}
    /**
     * mstat is true after a reply with reason "1" and false after reason "0"; false sends login()
     * down the registration path. It starts true. isHidden tracks whether pwd is masked and is
     * flipped by pwdbut().
     */
    Boolean mstat=true;
    Boolean isHidden=true;
    @SuppressLint("NewApi") 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
		    setDragEdge(SwipeBackLayout.DragEdge.TOP);    
	        Window wm = this.getWindow();
	        wm.setGravity(Gravity.BOTTOM);
	        WindowManager m= wm.getWindowManager();
	        Display d=m.getDefaultDisplay();
	        WindowManager.LayoutParams p=wm.getAttributes();
	        // Binding must run before the field uses below (pwdlay, layout1, register…), or they
	        // would still be null.
	        ButterKnife.bind(this);
	        // Full screen width, and 60% of the display height; for example a 1920 px display
	        // gives 1152 px. Together with bottom gravity this pins the window to the lower part
	        // of the screen.
	        p.width=Tools.getWidth(this);
	        p.height=(int) (d.getHeight() * 0.6); 
	        p.gravity=Gravity.BOTTOM;
	        wm.setAttributes(p);
	        initStateBar();
	        initActionbar();
	        dialogInit();
	        setLeftBack(R.drawable.login_clear);
	        actionBar.setBackgroundColor(0xffffffff);
	        actionbar_title.setTextColor(this.getResources().getColor(R.color.colorPrimary));
	        setTitles("登录中心");
	        // 60000 ms total with 1000 ms ticks, so the resend button counts down about 60 times.
	        time = new TimeCount(60000, 1000);
	        // Password row stays hidden until login() takes the registration path and ht shows it.
	        pwdlay.setVisibility(View.GONE);
	        AnimUtil.animDownToUp(layout1);
	        AnimUtil.animDownToUp(layout2);
	        AnimUtil.animDownToUp(pwdlay);
	        AnimUtil.animDownToUp(register);

    }
    /**
     * Code returned by the server; it stays empty until a successful send, and login() refuses to
     * proceed while it is empty.
     */
    String yanzm="";
    @OnClick(R.id.re_verification) public void sendMessage(){
    	if(Tools.checkPhone(phone.getText().toString())){
    		sendMessageForget();
    	}else{
    		showToast("手机格式错误，请重试");
    		AnimUtil.animShakeText(phone);
    	}
    }
    /**
     * Message 0, sent from login()'s registration branch, shows the password row and relabels the
     * submit button for registration.
     */
    private Handler ht = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    pwdlay.setVisibility(View.VISIBLE);
                    register.setText("注册登录");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Background request for a verification code; results reach the user only through
     * publishProgress, which shows a toast on the UI thread.
     */
    private void sendMessageForget() {
        new AsyncTask<Void, String, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialogProgress("加载中");
            }
            @Override
            protected String doInBackground(Void... params) {
                // 1 实例化
                HttpSessionUtil reqNetService = new HttpSessionUtil();
                String result = null;
                // 2 参数
                List<NameValuePair> postParam = new ArrayList<NameValuePair>();
                postParam.add(new BasicNameValuePair("mobile", phone.getText().toString()));
                // 3 发送请求
                try {
                    result = reqNetService.doPost(activity,
                            "https://m.lawtool.example/index.php?m=fnmobile&c=api&a=sendcode", postParam);
                } catch (JSONException e) {
                    e.printStackTrace();
                    publishProgress("网络连接错误");
                }
                if (result == null) {
                    dialogDismiss();
                    return null;
                }
                // 4 解析结果
                try {
                    JSONObject jsonResul = new JSONObject(result);
                    L.l(result);
                    // Only result "200" counts. Reason "1" stores the code and keeps login mode,
                    // reason "0" stores it and switches to registration, and any other reason,
                    // "120" included, is treated as a failure.
                    if (jsonResul.getString("result").equals("200")) {
                        String reason = jsonResul.getString("reason");
                        if (reason.equals("1")) {
                            publishProgress("验证码发送成功");
                            yanzm = jsonResul.getString("yanzm");
                            L.l("注册过了");
                            mstat=true;
                        
                        } else if (reason.equals("120")) {
                            publishProgress("验证码发送失败");
                        } else if (reason.equals("0")) {
                            yanzm = jsonResul.getString("yanzm");
                            mstat=false;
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
                dialogDismiss();
                return null;
            }
            @Override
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
        if (!jsonResult.getString("reason").equals("120")) {
            String id =jsonResult.getJSONObject("reason").getString("userid");
            L.l("id=="+id);
            SharedPreferencesUtil.saveShopInfo(activity, id);
            showToast("登录成功");
            activity.finish();
        }else {
        	showToast("亲，网络错误,请稍后再试");
		}
    }

    /**
     * Checks run in order: empty phone, empty code, no code fetched yet, code mismatch. Only then
     * is a request built from the phone and password fields. The password is required only on the
     * registration path.
     */
    @OnClick(R.id.register) public void login(){
        String user=phone.getText().toString().trim();
        String pass=pwd.getText().toString().trim();
        String yz=verification.getText().toString().trim();
        if (Tools.isEmpty(user)) {
            AnimUtil.animShakeText(phone);
            showToast("请输入手机号");
        }else if (Tools.isEmpty(yz)) {
            AnimUtil.animShakeText(verification);
            showToast("请输入验证码");
        }else if(Tools.isEmpty(yanzm)){
            showToast("亲,请先获取验证码哦");
        }else {
        	if (yanzm.equals(verification.getText().toString())) {
				L.l("验证码相同");	
				L.l("mst=="+mstat);	
				if (mstat) {
					L.l("登录");
		            url="https://m.lawtool.example/index.php?m=fnmobile&c=api&a=login";
		            rp.addBodyParameter("mobile",phone.getText().toString());
		            rp.addBodyParameter("password",pwd.getText().toString());
		            loadData();   
				}else {
					// The password row is revealed first, so a user with an empty password sees
					// the field. A second tap with a password filled in sends the registration.
					ht.sendEmptyMessage(0);
					if (Tools.isEmpty(pass)) {
						AnimUtil.animShakeText(pwd);
						showToast("请输入注册密码");
		            }else {
		            	L.l("注册");
		                url="https://m.lawtool.example/index.php?m=fnmobile&c=api&a=register";
		                rp.addBodyParameter("mobile",phone.getText().toString());
		                rp.addBodyParameter("password",pwd.getText().toString());
		                loadData();  
					}
				}	        
			}else {
				AnimUtil.animShakeText(verification);
				showToast("亲,请输入正确的验证码");
			}
		}
    }
    /**
     * onTick disables the button and shows the whole seconds left; 45500 ms remaining displays as
     * 45. onFinish restores the label, clickability and background.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            reVerification.setBackgroundResource(R.drawable.verify_button_border);
            reVerification.setClickable(false);
            reVerification.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            reVerification.setText("获取验证码");
            reVerification.setClickable(true);
            reVerification.setBackgroundResource(R.drawable.button_green);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update the button after the activity is
        // destroyed.
        if (time != null) {
            time.cancel();
        }
    }
    @Bind(R.id.phone) ClearEditText phone;
    @Bind(R.id.pwd) ClearEditText pwd;
    @Bind(R.id.pwdbut) Button pwdbut;
    @Bind(R.id.pwdlay) LinearLayout pwdlay;
    @Bind(R.id.layout) LinearLayout layout;
    @Bind(R.id.verification) ClearEditText verification;
    @Bind(R.id.re_verification) Button reVerification;
    @Bind(R.id.register) Button register;
    @Bind(R.id.layout1) LinearLayout layout1;
    @Bind(R.id.layout2) LinearLayout layout2;
    private TimeCount time;
    /**
     * When masked, switches to plain text, otherwise back to masked, then flips isHidden. The
     * cursor is then moved to the end of the text so it is not left at the start after the switch.
     */
    @OnClick(R.id.pwdbut) public void pwdbut(){
    	  if (isHidden) {  
    		  pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());  
          } else {  
        	  pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());  
          }  
    	  isHidden = !isHidden;  
    	  pwd.postInvalidate();  
          CharSequence charSequence = pwd.getText();  
          if (charSequence instanceof Spannable) {  
              Spannable spanText = (Spannable) charSequence;  
              Selection.setSelection(spanText, charSequence.length());  
          }  
    }
    
    @SuppressLint("NewApi") 
    @Override
    public void onBackPressed() {
        // Closes with the hold/toast_out animation pair in place of the default back transition.
        finish();
        overridePendingTransition(R.anim.hold, R.anim.toast_out);
    }
}
