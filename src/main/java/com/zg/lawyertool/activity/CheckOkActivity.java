/*
 * Shows the result screen after a certification or withdrawal request. onCreate picks the title
 * and texts from the type extra, then colours the hotline number inside the help line. Tapping
 * that line opens a confirm dialog whose confirm button starts a phone call to the same number.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.BaseActionbarActivity;
import com.zg.lawyertool.util.BlurDialogFragment;

/**
 * 说明：认证/提现申请提交完成
 */

public class CheckOkActivity extends BaseActionbarActivity {

    @Bind(R.id.tel)
    TextView tel;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.textView)
    TextView textView;

    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checks_ok);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        type = getIntent().getStringExtra("type");
        // Only the value monery switches to the withdrawal wording; any other type keeps the
        // layout's texts and the certification title.
        if(type.equals("monery")){
            setTitles("提现");
            textView5.setText("申请提现成功");
            textView.setText("我们会在2个工作日内转到您的支付宝账户");
        }else{
            setTitles("律师认证");
        }

        String msg = "如有疑问请拨打：400-555-0199";
        // The prefix before the number is eight characters long, so fstart is 8 and fend is 8 + 12
        // = 20, and only the digits and hyphens turn blue.
        int fstart = msg.indexOf("400-555-0199");
        int fend = fstart + "400-555-0199".length();
        SpannableStringBuilder style = new SpannableStringBuilder(msg);
        style.setSpan(new ForegroundColorSpan(Color.BLUE), fstart, fend, 8);
        tel.setText(style);
    }

    @OnClick(R.id.tel)
    public void tel(){
        BlurDialogFragment blurDialogFragment = BlurDialogFragment.newInstance(activity, "提示", "是否现在拨号咨询？", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "去咨询", "取消");
        blurDialogFragment.OnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-555-0199"));
                startActivity(intent);
            }
        });
        blurDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");//开启对话框
    }
}
