/*
 * Shows a withdrawable balance, read from the wallet's coin field, and sends a withdrawal of it to
 * the payment account on file. One NetFragment request serves two calls: onResume queries the
 * wallet endpoint, and the confirm dialog in register points url at the withdrawal endpoint with
 * type "1". getData uses the shou flag to tell the two responses apart. The wallet reply fills
 * hao, name, tixian and qian, which register checks in order: withdrawal allowed, account set,
 * amount valid and within the balance, and amount at least 100.
 */
package com.zg.lawyertool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.AlipayActivity;
import com.zg.lawyertool.activity.CheckOkActivity;
import com.zg.lawyertool.base.NetFragment;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;
import feifei.library.view.ClearEditText;

import mvp.model.User;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneryFragment2 extends NetFragment {

    @Bind(R.id.get_money)
    ClearEditText get_money;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.register)
    Button register;
    User user;
    /**
     * hao and name hold the payment account and holder name. They are set only when the account in
     * the wallet reply is non-empty, and register treats an empty hao as no account set.
     */
    String hao = "";
    /**
     * Raw ifwithdraw value. "0" greys out the button and makes register stop at its first check.
     */
    String qian = "";
    String name = "";
    /**
     * Balance text taken from coin. register parses it with Double.valueOf, so it must be numeric
     * before an amount is checked.
     */
    String tixian = "";
    String ids;
    /**
     * getData takes a true value as a wallet reply and a false one as a withdrawal result.
     */
    Boolean shou = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_money_fanei, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        L.l("json===" + jsonResult);
        if (shou) {
            qian = jsonResult.getString("ifwithdraw");
            if (qian.equals("0")) {
                register.setText("每次提现间隔为7天");
                register.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.button_hui));

            }
            JSONObject jsonObject = jsonResult.getJSONObject("reason");
            if (!Tools.isEmpty(jsonObject.getString("zhifuhao"))) {
                hao = jsonObject.getString("zhifuhao");
                name = jsonObject.getString("zhifuname");
            }
            // The balance is read from coin, so the amount checks in register compare against that
            // value.
            tixian = jsonObject.getString("coin");
            money.setText(tixian);
        } else {
            // For a withdrawal result, "1" opens the success screen and "2" means the weekly limit
            // was reached. Any other value is shown as a failure.
            String reason = jsonResult.getString("reason");
            if (reason.equals("1")) {
                Intent intent = new Intent(fragment, CheckOkActivity.class);
                intent.putExtra("type", "monery");
                startActivity(intent);
                AnimUtil.animTo(getActivity());
            } else if (reason.equals("2")) {
                showToast("亲，每周只能提现一次噢");
            } else {
                showToast("提现失败,请重试");
            }
        }
    }

    @Override
    public void onResume() {
        url = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=wallet";
        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(fragment, "userId", ""));
        // Every resume reloads the wallet, so the balance and account are current after returning
        // from the payment-account or success screen.
        loadData();
        shou = true;
        super.onResume();
    }


    @OnClick(R.id.register)
    public void register() {
        // The checks run in a fixed order, so the user sees only the first thing that blocks a
        // withdrawal.
        if (qian.equals("0")) {
            showToast("每次提现间隔为7天");
        } else {
            if (Tools.isEmpty(hao)) {
                BlurDialogFragment dialog = BlurDialogFragment.newInstance(fragment, "提示", "您还未设置过支付宝账号了，是否前往设置？"
                        , BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "设置", "取消");
                dialog.OnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(fragment, AlipayActivity.class));
                        AnimUtil.animTo(MoneryFragment2.this.getActivity());
                    }
                });
                dialog.show(((FragmentActivity) fragment).getSupportFragmentManager(), "blur_sample");
            } else {
                final String ti = get_money.getText().toString();
                if (Tools.isEditEmpty(get_money)) {
                    showToast("请输入提现金额");
                    AnimUtil.animShakeText(get_money);
                } else if (ti.matches("\\d+\\.?\\d*|\\.\\d+") && Double.valueOf(tixian) >= Double.valueOf(ti)) {
                    if (Double.valueOf(ti) >= 100) {
                        BlurDialogFragment dialog = BlurDialogFragment.newInstance(fragment, "信息确定", "支付宝账号：" + hao + "\n支付宝姓名：" + name + "\n提现金额：" + ti + "元"
                                , BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "确定", "取消");
                        dialog.OnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only on confirm does url switch to the withdrawal endpoint. The
                                // request goes out with type "1", where the other withdrawal
                                // screen sends "0". shou becomes false so that getData reads the
                                // reply as a withdrawal result.
                                url = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=getmoney";
                                rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(fragment, "userId", ""));
                                rp.addQueryStringParameter("money", ti);
                                rp.addQueryStringParameter("type", "1");
                                loadData();
                                shou = false;
                            }
                        });
                        dialog.show(((FragmentActivity) fragment).getSupportFragmentManager(), "blur_sample");
                    } else {
                        showToast("提现金额必须大于100平台币");
                    }
                } else {
                    showToast("亲，请确认后在输入噢");
                    AnimUtil.animShakeText(get_money);
                }
            }
        }
    }


}
