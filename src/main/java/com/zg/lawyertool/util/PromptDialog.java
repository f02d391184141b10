/*
 * Builds an AlertDialog with a title, a message and an optional cancel button. The confirm button
 * is given a plain View click listener, so tapping it does not dismiss the dialog.
 */
package com.zg.lawyertool.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 提示对话框：标题、内容和确定按钮，type 1 另有“取消”。
 * 用法：PromptDialog.create(...).setConfirmButton("确定", listener).show()，由 listener 关闭它
 */
public class PromptDialog extends AlertDialog {

    private View.OnClickListener confirmListener;

    private PromptDialog(Context context) {
        super(context);
    }

    public static PromptDialog create(Context context, String title, String content, int type) {
        PromptDialog dialog = new PromptDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(content);
        if (type == 1) {
            // A null listener keeps the default button behaviour of closing the dialog.
            dialog.setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        }
        return dialog;
    }

    public PromptDialog setConfirmButton(String text, View.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, text, (DialogInterface.OnClickListener) null);
        confirmListener = listener;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // getButton only returns the button after show, and returns null unless setConfirmButton
        // ran first. Setting the button's own listener replaces AlertDialog's handler, which would
        // otherwise dismiss the dialog.
        getButton(BUTTON_POSITIVE).setOnClickListener(confirmListener);
    }
}
