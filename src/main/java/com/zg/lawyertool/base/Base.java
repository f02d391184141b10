/*
 * Root activity for the screens. It provides a lazily created progress dialog, a login check based
 * on the stored userId, helpers that start activities with transition animations, and toasts.
 * onDestroy closes the dialog if it is still showing.
 */
package com.zg.lawyertool.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.zg.lawyertool.R;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.Tools;

/**
 * 所有界面的根：进度框、登录检测、跳转、提示
 */
public class Base extends FragmentActivity {

    private ProgressDialog dialog;

    public void dialogInit() {
        // The dialog is created once; later calls keep and reuse it.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    public void dialogProgress(String message) {
        dialogInit();
        dialog.setMessage(message);
        // Skipped while the activity is finishing, since showing a dialog on a finishing activity
        // can fail.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 可在后台线程调用
     */
    public void dialogDismiss() {
        // Called off the main thread, it reposts itself to the UI thread, where the second pass
        // does the dismissing.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogDismiss();
                }
            });
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isLogin() {
        // Logged in means a non-empty userId is stored.
        return !Tools.isEmpty(SharedPreferencesUtil.readString(this, "userId", ""));
    }

    public void gotoLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.toast_in2, R.anim.hold);
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(new Intent(this, cls));
    }

    public void gotoActivity(Intent intent) {
        startActivity(intent);
        AnimUtil.animTo(this);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
