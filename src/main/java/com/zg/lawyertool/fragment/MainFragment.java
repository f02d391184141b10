/*
 * Shows the home list of posted items for the user's saved city and sends a tapped item to a
 * detail screen chosen by its type. ListBaseFragment drives the loading: initType sets the
 * adapter, endpoint, model class, empty text and first city parameter, and refreshParmas adds the
 * city again before a refresh. onCreateView adds an action bar button that opens the evaluation
 * screen for a logged-in user and the login flow for anyone else. re removes one row by position
 * and puts back the empty message once no rows are left.
 */
package com.zg.lawyertool.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.AssistResultActivity;
import com.zg.lawyertool.activity.EvaluateActivity;
import com.zg.lawyertool.activity.ResultActivity;
import com.zg.lawyertool.adapter.MainListAdapter;
import com.zg.lawyertool.base.ListBaseFragment;
import com.zg.lawyertool.util.MyConstant;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;

import mvp.model.Main;

/**
 * 首页
 */
public class MainFragment extends ListBaseFragment<Main> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This method never assigns the view it returns, so that view comes from this base call.
        // The base call must also run before the action bar setup that follows.
        super.onCreateView(inflater, container, savedInstanceState);
        initActionBar();
        actionBar.setVisibility(View.VISIBLE);
        setActionbarTitle("首页");
        actionbar_right2.setVisibility(View.VISIBLE);
        actionbar_right2.setBackgroundResource(R.drawable.main_tishi);
        actionbar_right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    startActivity(new Intent(fragment, EvaluateActivity.class));
                    AnimUtil.animTo(MainFragment.this.getActivity());
                } else {
                    gotoLogin();
                }

            }
        });
        return view;
    }


    @Override
    protected void itemClick(AdapterView<?> parent, View view, int position) {
        L.l(data.get(position).getType());
        // A type other than "0" or "1" matches neither branch, so the tap does nothing. The detail
        // screen is started from the host activity, so its result goes to the activity with
        // REQUEST_3 here or REQUEST_1 below. The tapped position travels with it in
        // refresh_position.
        if (data.get(position).getType().equals("0")) {//类型(1为咨询,0为协助)
            L.l("进入协助的");
            Intent intent = new Intent(fragment, AssistResultActivity.class);
            intent.putExtra("id", data.get(position).getCoopid());
            //list页面过来的
            intent.putExtra("type", "list");
            intent.putExtra("refresh_position", position);
            getActivity().startActivityForResult(intent, MyConstant.REQUEST_3);
            AnimUtil.animTo((Activity) fragment);
        } else if (data.get(position).getType().equals("1")) {
            L.l("进入咨询的");
            Intent intent = new Intent(fragment, ResultActivity.class);
            intent.putExtra("id", data.get(position).getCoopid());
            intent.putExtra("refresh_position", position);
            intent.putExtra("type", "list");
            getActivity().startActivityForResult(intent, MyConstant.REQUEST_1);
            AnimUtil.animTo((Activity) fragment);
        }
    }


    @Override
    protected void initType() {
        adapter = new MainListAdapter(fragment, data, R.layout.item_main);
        url = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=showinfo";
        cls = Main.class;
        mfoot = "现在还没有人发布信息，一会在看看吧";
        // If no city has been saved, the city is sent as an empty string rather than left out.
        String city = SharedPreferencesUtil.readString(fragment, "city", "");
        rp.addQueryStringParameter("city", city);
        needToolbar = true;
    }


    @Override
    protected void refreshParmas() {
        L.l("refreshParmas");
        // The preference is read again here so that a city changed after initType is used on
        // refresh.
        String city = SharedPreferencesUtil.readString(fragment, "city", "");
        rp.addQueryStringParameter("city", city);
    }


    public void re(int datas) {
        // datas is a list position. If removing that row empties the list, the placeholder text is
        // shown again.
        adapter.remove(datas);
        if (data.size() == 0) {
            emptyTextView.setText("现在还没有人发布信息，一会在看看吧");
        }
    }
}
