/*
 * Shows the about screen, with the installed app's version name in banben as "V." followed by the
 * name. The register button is wired to a logout confirmation dialog, but onCreate sets the button
 * to GONE.
 */
package com.zg.lawyertool.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.BaseActionbarActivity;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.SharedPreferencesUtil;

public class AboutActivity extends BaseActionbarActivity {


    @Bind(R.id.register)
    Button register;
    @Bind(R.id.banben)
    TextView banben;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("关于");
        // If the version lookup fails, getAppInfo returns null and the label reads "V.null".
        banben.setText("V." + getAppInfo());
        register.setVisibility(View.GONE);

    }
    /**
     * 获取当前程序的版本号
     */
    private String getAppInfo() {
        try {
            String pkName = getPackageName();
            // Flags 0 asks for no extra package data, since only versionName is read. Any
            // exception from the lookup is swallowed and null is returned.
            String versionName = getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            return versionName;
        } catch (Exception e) {
        }
        return null;
    }
    @OnClick(R.id.register)
    public void register(){
        BlurDialogFragment blurDialogFragment = BlurDialogFragment.newInstance(activity,"提示","您确认要退出账户吗?",BlurDialogFragment.TYPE_CONFIRM_CANCEL,false,"退出","取消");
        blurDialogFragment.OnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs on confirm: it clears the stored shop info and closes the screen, the same
                // steps as the settings logout.
                SharedPreferencesUtil.clearShopInfo(activity);
                finish();
            }
        });
        blurDialogFragment.show(((FragmentActivity)activity).getSupportFragmentManager(),"blur_sample");
    }
}
