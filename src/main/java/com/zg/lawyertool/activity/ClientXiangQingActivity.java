/*
 * Shows the detail entries of one commissioned case as a list. When the caller passes "案情报价分析" as
 * sut, it also offers a quote button. onCreate reads id, orderid, chao and sut from the launching
 * Intent, binds the adapter to the xiangqing list, adds id, orderid and the stored userId as query
 * parameters, and calls loadData. getData then replaces the list contents with the reply's reason
 * array and refreshes the adapter.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.ClientXiangQingAdapter;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.MyConstant;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;

import java.util.ArrayList;
import java.util.List;

import mvp.model.XiangQing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 委托详情的详细信息（案源的各项内容）
 */
public class ClientXiangQingActivity extends NetActivity {

    ListView list;
    TextView empty;
    Button submit;
    /**
     * The adapter holds this list object, so getData must change it in place with clear and addAll
     * rather than reassign it, or the adapter would keep showing the old entries.
     */
    List<XiangQing> xiangqing = new ArrayList<XiangQing>();
    ClientXiangQingAdapter adapter;
    String id;
    String orderid;
    String chao;
    String sut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_xiangqing);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("案情详情");
        dialogInit();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        orderid = intent.getStringExtra("orderid");
        // Only the exact string "false" blocks quoting; null or any other value lets the button
        // open AddClientActivity.
        chao = intent.getStringExtra("chao");
        sut = intent.getStringExtra("sut");

        list = (ListView) findViewById(R.id.xiangqing_list);
        empty = (TextView) findViewById(R.id.xiangqing_empty);
        // The empty view shows while the list has no rows; its text changes to "暂无详情" only when a
        // reply brings no entries.
        list.setEmptyView(empty);
        adapter = new ClientXiangQingAdapter(activity, xiangqing);
        list.setAdapter(adapter);
        submit = (Button) findViewById(R.id.xiangqing_submit);
        // 详情页的按钮是"案情报价分析"时，这里也可以直接去报价
        if ("案情报价分析".equals(sut)) {
            submit.setVisibility(View.VISIBLE);
            submit.setText(sut);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("false".equals(chao)) {
                        showToast("已经超时了 无法操作");
                    } else {
                        Intent intent = new Intent(activity, AddClientActivity.class);
                        intent.putExtra("orderid", orderid);
                        startActivity(intent);
                        AnimUtil.animTo(activity);
                    }
                }
            });
        }

        url = MyConstant.WEITUOINFOS2;
        rp.addQueryStringParameter("id", id);
        rp.addQueryStringParameter("orderid", orderid);
        // A missing userId is sent as an empty string rather than left out.
        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
        loadData();
    }

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        L.l("详情==" + jsonResult);
        JSONArray ja = jsonResult.optJSONArray("reason");
        // Cleared before parsing so a repeated reply replaces the rows instead of appending to
        // them; a missing or empty reason array leaves the list empty.
        xiangqing.clear();
        if (ja != null && ja.length() > 0) {
            xiangqing.addAll(JSON.parseArray(ja.toString(), XiangQing.class));
        } else {
            empty.setText("暂无详情");
        }
        adapter.notifyDataSetChanged();
    }
}
