/*
 * Lets a logged-in user create a collaboration request by picking a business type from a
 * server-loaded grid, an area, a description and a bounty, then confirming and posting it. Every
 * network call shares the inherited url and rp request parameters and ends in getData, which the
 * flags mtype and cheng steer. The first response fills the grid. When the user is logged in, a
 * second response prefills the area from the member profile, and later responses are the result of
 * the newassist submission. button2 validates the inputs in a fixed order and adds the request
 * parameters only after the user confirms.
 */
package com.zg.lawyertool.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.CityPicker;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.Dialog_PhoneActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import mvp.model.Business;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建协助
 */

public class AddAssistActivity extends NetActivity {
    /**
     * Business types shown in the grid, filled from the first response and read by the adapter,
     * getSelectedBean and button2.
     */
    List<Business> list = new ArrayList<>();
    /**
     * When true, selecting an item first deselects any other selected item, which gives single
     * choice.
     */
    boolean single = true;//单选
    /**
     * False until the business list has been handled; once true, getData treats responses as
     * either the profile prefill or the submission result.
     */
    boolean mtype = false;
    MyAdapter adapter;
    /**
     * Id of the chosen business type, taken in button2 from the last selected item and sent as
     * cooptype.
     */
    String sbid;
    /**
     * Comma-joined names of the selected types, rebuilt on every button2 call and sent as
     * cooptypename.
     */
    String result = "";
    @Bind(R.id.button2)
    Button button2;
    @Bind(R.id.textView6)
    TextView textView6; //省
    @Bind(R.id.textView7)
    TextView textView7; //市 区
    @Bind(R.id.textView8)
    TextView textView8;//县
    @Bind(R.id.jin)
    EditText jin;//协助金额

    @Bind(R.id.et_content)
    EditText et_content;//业务描述
    @Bind(R.id.id_layout)
    LinearLayout id_layout;//地址
    @Bind(R.id.grid)
    GridView gridView;
    /**
     * Area ids and names sent with the submission, set by the city picker or by the profile
     * prefill, whichever ran last; an empty cname blocks submission.
     */
    String pid, cid, did, pname, cname, dname;
    /**
     * Non-empty only while the profile request is pending, so getData can tell that response apart
     * from the submission result.
     */
    String cheng = "";
    /**
     * Holds the most recently created instance of this screen; nothing here clears it.
     */
    public static Activity instance = null;
    public static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_assist);
        ButterKnife.bind(this);
        instance = this;//记录当前实例
        initStateBar();
        initActionbar();
        setLeftBack(0);
        dialogInit();
        setTitles("新建协作");
        actionbar_right2.setVisibility(View.GONE);
        // The first request fetches the business types, and its response reaches getData while
        // mtype is still false.
        url = "http://m.app.example/index.php?m=fnmobile&c=api&a=business";
        loadData();
    }

    @OnClick(R.id.imageView2)
    void tishi() {
        // Opens a dialog-style screen showing the deposit and dispute rules passed as the two text
        // extras; it slides up from the bottom and this screen gets no exit animation.
        Intent intent = new Intent(activity, Dialog_PhoneActivity.class);
        intent.putExtra("topcontent", "抢标后支付您赏金总额的20%作为保证金，业务建立后相互获得对方联系方式。");
        intent.putExtra("con", "若有一方收到投诉，双方合作将会停滞，直到专家审核团评审出责任一方，所有业务金额将会支付给对方，本平台将保留公布的权利。");
        startActivity(intent);
        overridePendingTransition(R.anim.push_bottom_in, 0);
    }

    /**
     * Grid adapter that builds a new Button for every cell instead of reusing convertView, and
     * styles it from the item's isSelect state.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Business getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Business bean = getItem(position);
            final Button button = new Button(AddAssistActivity.this);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
            button.setLayoutParams(params);
            button.setGravity(Gravity.CENTER);
            button.setText(bean.getBname());
            button.setTextSize(15);
            // Selected items show white text on the selected background, and all others show blue
            // text on the normal background.
            if (bean.isSelect()) {
                button.setTextColor(Color.WHITE);
                button.setBackgroundResource(R.drawable.selected);
            } else {
                button.setTextColor(Color.parseColor("#07A7E1"));
                button.setBackgroundResource(R.drawable.normal);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click toggles this item, but in single mode any other selected item is
                    // toggled off first. Example: with A selected, tapping B deselects A and
                    // selects B, and tapping B again leaves nothing selected.
                    Business test = getSelectedBean();
                    if (single) {
                        if (test != null && test != bean) {
                            test.setSelect(!test.isSelect());
                        }
                    }
                    bean.setSelect(!bean.isSelect());
                    // Redraws every cell so that both changed buttons pick up their new style.
                    notifyDataSetChanged();
                }
            });
            return button;
        }
    }

    /**
     * A pick from the city picker replaces the shown names and the ids sent on submission,
     * including values that came from the profile prefill.
     */
    @OnClick(R.id.id_layout)
    public void id_layout() {
        CityPicker picker = new CityPicker(this);
        picker.setOnCityPickListener(new CityPicker.OnCityPickListener() {
            @Override
            public void onCityPicked(String province, String city, String county,
                                     String provinceId, String cityId, String countyId) {
                textView6.setText(province);
                textView7.setText(city);
                textView8.setText(county);
                pname = province;
                cname = city;
                dname = county;
                pid = provinceId;
                cid = cityId;
                did = countyId;
            }
        });
        picker.showAtBottom();
    }


    /**
     * Returns the first selected business, or null when none is selected.
     */
    private Business getSelectedBean() {
        for (Business bean : list) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        if (!mtype) {
            try {
                // getJSONArray throws when reason is not an array, which lands in the catch; the
                // grid is still set up afterwards, possibly empty.
                JSONArray json = jsonResult.getJSONArray("reason");
                if (json.length() > 0) {
                    // The same reason text is parsed again with fastjson into Business objects,
                    // and setRelation runs on each one before the grid is shown.
                    list.addAll(JSON.parseArray(jsonResult.getString("reason"), Business.class));
                    for (Business bean : list) {
                        bean.setRelation();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("数据解析异常");
            }
            adapter = new MyAdapter();
            gridView.setAdapter(adapter);
            // Each grid cell fades in from transparent and slides down from one cell height above
            // over 300 ms. The 0.5 delay starts each next cell 150 ms, half the duration, after
            // the one before it.
            AnimationSet as = new AnimationSet(true);
            Animation a1 = new AlphaAnimation(0.0f, 1.0f);
            a1.setDuration(300);
            as.addAnimation(a1);
            Animation a2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            a2.setDuration(300);
            as.addAnimation(a2);
            LayoutAnimationController lac = new LayoutAnimationController(as, 0.5f);
            gridView.setLayoutAnimation(lac);
            {
                // Only a logged-in user gets the profile request; mtype and cheng are set so that
                // its response goes to the prefill branch.
                if (isLogin()) {
                    url = "http://m.app.example/index.php?m=fnmobile&c=api&a=lawyermemberinfo";
                    rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
                    loadData();
                    mtype = true;
                    cheng = "城市";
                }
            }
        } else {
            // An empty cheng means the response is the result of the newassist submission.
            if (Tools.isEmpty(cheng)) {
                String reason = jsonResult.getString("reason");
                if (reason.equals("success")) {
                    Intent intent = new Intent(activity, ApayActivity.class);
                    intent.putExtra("orderid", jsonResult.getString("orderid"));
                    // The amount passed on is read again from the field when the response arrives.
                    intent.putExtra("coopcharge", jin.getText().toString());
                    intent.putExtra("type", "addxz");
                    startActivity(intent);
                } else if (reason.equals("nolv")) {
                    // nolv means the user is not yet verified, and the dialog's confirm button
                    // opens CheckOneActivity.
                    BlurDialogFragment mBlurFragment = BlurDialogFragment.newInstance(activity, "提示", "通过认证后才可创建协作，是否去认证?", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "立即认证", "取消");
                    mBlurFragment.OnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(AddAssistActivity.this, CheckOneActivity.class);
                            startActivity(intent);
                            AnimUtil.animTo(activity);
                        }
                    });
                    mBlurFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
                } else {
                    showToast("失败,请查看网络或重试");
                }
            } else {
                // The area is copied only when Tools.isTimeEmpty finds pname non-empty; the ids
                // come from the province, city and district keys.
                JSONObject jsonObject = jsonResult.getJSONObject("reason");
                if (!Tools.isTimeEmpty(jsonObject.getString("pname"))) {
                    textView6.setText(jsonObject.getString("pname"));
                    textView7.setText(jsonObject.getString("cname"));
                    textView8.setText(jsonObject.getString("dname"));
                    pname = jsonObject.getString("pname");
                    cname = jsonObject.getString("cname");
                    dname = jsonObject.getString("dname");
                    pid = jsonObject.getString("province");
                    cid = jsonObject.getString("city");
                    did = jsonObject.getString("district");
                }
                // Cleared whether or not the profile had an area, so the next response is read as
                // the submission result.
                cheng = "";
            }

        }


    }

    @OnClick(R.id.button2)
    public void button2() {
        StringBuffer sb = new StringBuffer();
        // Appends each selected name with a trailing comma, and sbid keeps the id of the last
        // selected item. Example: selecting Civil and Criminal builds "Civil,Criminal,".
        for (Business bean : list) {
            if (bean.isSelect()) {
                sb.append(bean.getBname() + ",");
                sbid = bean.getId();
            }
        }
        String temp = sb.toString();
        result = "";
        // Drops the trailing comma, so "Civil,Criminal," becomes "Civil,Criminal"; with nothing
        // selected, result stays empty and the type check below fires.
        if (!Tools.isEmpty(temp)) {
            result = sb.toString().substring(0, sb.toString().length() - 1);
        }

        // Checks run in this order and stop at the first failure: city, type, description, amount
        // format, amount of at least 50, then login.
        if (Tools.isEmpty(cname)) {
            showToast("请先选择协助城市");
            AnimUtil.animShakeText(textView7);
        } else if (Tools.isEmpty(result)) {
            showToast("请选择业务类型");
        } else if (Tools.isEditEmpty(et_content)) {
            showToast("请填写业务描述");
            AnimUtil.animShakeText(et_content);
        } else if (Tools.isEditEmpty(jin) || !jin.getText().toString().matches("\\d+\\.?\\d*|\\.\\d+")) {//不是数字（如只有小数点）不算金额
            showToast("请输入协助赏金");
            AnimUtil.animShakeText(jin);
        } else if (Double.valueOf(jin.getText().toString()) < 50) {
            showToast("协助赏金最低金额50元");
        } else if (!isLogin()) {
            gotoLogin();
        } else {
            // Parameters are added and the request is sent only when the user confirms; cancelling
            // sends nothing.
            BlurDialogFragment mBlurFragment = BlurDialogFragment.newInstance(activity, "提示", "您确认新建本次协助吗?", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "确定", "取消");
            mBlurFragment.OnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    url = "http://m.app.example/index.php?m=fnmobile&c=api&a=newassist";
                    rp.addQueryStringParameter("province", pid);
                    rp.addQueryStringParameter("city", cid);
                    rp.addQueryStringParameter("district", did);

                    rp.addQueryStringParameter("pname", pname);
                    rp.addQueryStringParameter("cname", cname);
                    rp.addQueryStringParameter("dname", dname);

                    rp.addQueryStringParameter("cooptype", sbid);
                    rp.addQueryStringParameter("cooptypename", result);
                    rp.addQueryStringParameter("coopcharge", jin.getText().toString());

                    rp.addQueryStringParameter("demand", et_content.getText().toString());
                    rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
                    loadData();
                    // Once cheng is empty, getData reads the response to this request as the
                    // submission result.
                    mtype = true;

                }
            });
            mBlurFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");
        }


    }
}
