/*
 * Lists the VIP lawyers for the city passed in the launching Intent. onCreate binds the adapter to
 * viplist, sends the city, or an empty string when it is absent, and calls loadData. getData swaps
 * the list contents for the reply's reason array and shows a no-VIP message when that array is
 * missing or empty.
 */
package com.zg.lawyertool.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.VipListAdapter;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.MyConstant;

import feifei.library.util.L;

import java.util.ArrayList;
import java.util.List;

import mvp.model.Viplist;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地VIP律师列表
 */
public class VipListActivity extends NetActivity {

    TextView empty;
    /**
     * The adapter holds this list object, so it is only cleared and refilled, never replaced.
     */
    List<Viplist> viplist = new ArrayList<Viplist>();
    VipListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_list);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("VIP律师");
        dialogInit();
        ListView list = (ListView) findViewById(R.id.vip_list);
        empty = (TextView) findViewById(R.id.vip_empty);
        list.setEmptyView(empty);
        adapter = new VipListAdapter(activity, viplist, R.layout.item_vip_list);
        list.setAdapter(adapter);

        String city = getIntent().getStringExtra("city");
        url = MyConstant.GETVIPLIST;
        rp.addQueryStringParameter("city", city == null ? "" : city);
        loadData();
    }

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        L.l("VIP律师==" + jsonResult);
        JSONArray ja = jsonResult.optJSONArray("reason");
        // Clearing first means a second reply replaces the rows rather than appending to them.
        viplist.clear();
        if (ja != null && ja.length() > 0) {
            viplist.addAll(JSON.parseArray(ja.toString(), Viplist.class));
        } else {
            empty.setText("本地暂无VIP律师");
        }
        adapter.notifyDataSetChanged();
    }
}
