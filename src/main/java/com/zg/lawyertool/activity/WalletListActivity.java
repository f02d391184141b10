/*
 * Lists the user's wallet records with withdrawal and coin totals above them, and offers three
 * routes into MoneryActivity. onResume clears the record list, sets the URL and userid, and calls
 * loadData. getData parses the reason array into Wallet objects, appends them to orders and
 * attaches a fresh adapter. The empty view added in onCreate replaces the list whenever the
 * adapter has no rows.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.WalletListAdapter;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import mvp.model.Wallet;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletListActivity extends NetActivity {

    ListView list;
    @Bind(R.id.rea_qian) RelativeLayout rea_qian;
    @Bind(R.id.rea_fanei) RelativeLayout rea_fanei;
    private WalletListAdapter adapter;
    /**
     * Shared state: onResume empties it and getData appends to it, so its contents are only the
     * latest load.
     */
    private List<Wallet> orders = new ArrayList<Wallet>();
    @Bind(R.id.textView20) TextView textView20;
    @Bind(R.id.textView23) TextView textView23;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        dialogInit();
        setTitles("我的钱包");
        list = (ListView) findViewById(R.id.list);
        // The empty view is added to the list's parent and registered with setEmptyView, so the
        // ListView shows it instead of rows when no records arrive.
        Tools t=new Tools();
        View view=t.getEmptyView(activity,0);
        t.getEmptyText().setText("您还没有收支记录");
        // text comes from the base class; here it becomes a shortcut that opens MoneryActivity
        // with size "0", the same as qian.
        text.setVisibility(View.VISIBLE);
        text.setText("提现");
        text.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent=new Intent(activity,MoneryActivity.class);
                intent.putExtra("size","0");
                startActivity(intent);
                AnimUtil.animTo(activity);
            }
        });
        ((ViewGroup) list.getParent()).addView(view);
        list.setEmptyView(view);
    }

    @OnClick(R.id.rea_qian) public void qian() {
        Intent intent=new Intent(activity,MoneryActivity.class);
        intent.putExtra("size","0");
        startActivity(intent);
        AnimUtil.animTo(activity);
    }

    /**
     * The size extra "1" is the only difference from qian, which sends "0".
     */
    @OnClick(R.id.rea_fanei) public void fanei() {
        Intent intent=new Intent(activity,MoneryActivity.class);
        intent.putExtra("size","1");
        startActivity(intent);
        AnimUtil.animTo(activity);
    }



    @Override protected void getData(JSONObject jsonResult) throws JSONException {
        // JSON.parseArray maps each element of the reason array to a Wallet; getString throws
        // JSONException if reason is absent.
        orders.addAll(JSON.parseArray(jsonResult.getString("reason"), Wallet.class));
        // A new adapter is built over the same list on every load rather than the old one being
        // notified.
        adapter=new WalletListAdapter(activity,orders, R.layout.item_wallet_list2);
        list.setAdapter(adapter);
        textView20.setText(jsonResult.getString("tixian"));
        textView23.setText(jsonResult.getString("coin"));

        // Bold is faked through each view's paint after its text is set.
        TextPaint tp = textView20.getPaint();
        tp.setFakeBoldText(true);
        TextPaint tp2 = textView23.getPaint();
        tp2.setFakeBoldText(true);
    }



    @Override public void onResume() {
        // Clearing before loadData keeps getData's addAll from stacking a second copy of the
        // records each time the screen resumes.
        orders.clear();
        url="https://m.walletapi.example/index.php?m=fnmobile&c=api&a=walletinfo";
        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
        loadData();
        super.onResume();
    }

}
