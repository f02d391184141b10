package com.zg.lawyertool.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 简单的提示对话框：标题、内容和按钮。type 0 只有确定按钮，type 1 另有一个“取消”（点了关闭）。
 * 用法：PromptDialog.create(...).setConfirmButton("确定", listener).show();
 * 确定按钮没有设监听时，点了只关闭对话框。
 */
public class PromptDialog extends Dialog {

    /** 双按钮 */
    public static final int TYPE_CONFIRM_CANCEL = 1;

    public Button confirmBtn;

    public static PromptDialog create(Context context, String title, String content, int type) {
        return new PromptDialog(context, title, content, type);
    }

    private PromptDialog(Context context, String title, String content, int type) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackgroundDrawable(bg);
        int pad = (int) (16 * dp);
        root.setPadding(pad, pad, pad, (int) (8 * dp));

        TextView titleTV = new TextView(context);
        titleTV.setText(title);
        titleTV.setTextSize(17);
        titleTV.setTextColor(Color.parseColor("#333333"));
        titleTV.setTypeface(Typeface.DEFAULT_BOLD);
        titleTV.setGravity(Gravity.CENTER);
        titleTV.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        root.addView(titleTV, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView contentTV = new TextView(context);
        contentTV.setText(content);
        contentTV.setTextSize(15);
        contentTV.setTextColor(Color.parseColor("#555555"));
        contentTV.setGravity(Gravity.CENTER);
        contentTV.setPadding(0, pad, 0, pad);
        root.addView(contentTV, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (type == TYPE_CONFIRM_CANCEL) {
            Button cancelBtn = makeButton(context, "取消", Color.parseColor("#999999"));
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            buttons.addView(cancelBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        confirmBtn = makeButton(context, "确定", Color.parseColor("#07A7E1"));
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttons.addView(confirmBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    private static Button makeButton(Context context, String text, int color) {
        Button b = new Button(context);
        b.setText(text);
        b.setTextSize(16);
        b.setTextColor(color);
        b.setBackgroundColor(Color.TRANSPARENT);
        return b;
    }

    /**
     * 设置确定按钮的文字和点击动作；listener 为 null 时点了只关闭。返回自身，可接着 show()。
     */
    public PromptDialog setConfirmButton(String text, View.OnClickListener listener) {
        if (text != null) {
            confirmBtn.setText(text);
        }
        if (listener != null) {
            confirmBtn.setOnClickListener(listener);
        }
        return this;
    }
}
