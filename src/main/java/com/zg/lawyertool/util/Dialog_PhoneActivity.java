/*
 * Shows a dialog-styled screen whose title and body come from the launching intent's extras, and
 * closes when OK is tapped.
 */
package com.zg.lawyertool.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zg.lawyertool.R;

/**
 * 对话框样式的提示界面：标题topcontent，内容con
 */
public class Dialog_PhoneActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_phone);
        String topcontent = getIntent().getStringExtra("topcontent");
        TextView top = (TextView) findViewById(R.id.dialog_top);
        // A missing or empty title extra hides the title view rather than leaving a blank row. The
        // body is set as given, and a null body shows as empty text.
        if (TextUtils.isEmpty(topcontent)) {
            top.setVisibility(View.GONE);
        } else {
            top.setText(topcontent);
        }
        ((TextView) findViewById(R.id.dialog_con)).setText(getIntent().getStringExtra("con"));
        findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
