/*
 * Lists the user's case entrustments from the gerenweituos endpoint. The action-bar text button
 * switches between in-progress ("1") and all ("0"). Each switch sets url and the query parameters
 * and then calls loadData. getData replaces the list contents and builds a new adapter. A row
 * click opens ClientResultActivitytoo with the order id and "my".
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.MyClientAdapter;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;

import java.util.ArrayList;
import java.util.List;

import mvp.model.Client;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的案件委托
 */

public class MyClientActivity extends NetActivity {
	/**案件委托反馈列表**/
	private List<Client> orders = new ArrayList<Client>();
	private MyClientAdapter adapter;
	/**
	 * type value for the in-progress list; the "show all" request sends "0" instead.
	 */
	String type="1";
	ListView list;
	/**
	 * true while the in-progress list is shown, so the next click asks for all.
	 */
	Boolean mstate=true;
	/**
	 * Never changed here, so the first load below always runs.
	 */
	Boolean mm=true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);
		ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		setLeftBack(0);
		setTitles("我的案件委托");
		dialogInit();
		list=(ListView) findViewById(R.id.list);
		activtext.setText("查看全部");
		activtext.setVisibility(View.VISIBLE);
		activtext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Trace: the first click sees mstate true, requests type "0", relabels the button
				// and sets mstate false. The second click requests type "1" again and sets it back
				// to true.
				if(mstate){
					activtext.setText("查看进行中");
					url="http://m.lawtool.example/index.php?m=fnmobile&c=api&a=gerenweituos";
					rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
					rp.addQueryStringParameter("type", "0");
					loadData();
					showToast("查看全部案件");
					mstate=false;
				}else{
					activtext.setText("查看全部");
					url="http://m.lawtool.example/index.php?m=fnmobile&c=api&a=gerenweituos";
					rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
					rp.addQueryStringParameter("type", type);
					loadData();
					showToast("查看进行中案件");
					mstate=true;
				}
			}
		});
		if(mm){
		url="http://m.lawtool.example/index.php?m=fnmobile&c=api&a=gerenweituos";
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
		rp.addQueryStringParameter("type", type);
		loadData();
		}
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// i indexes orders directly, which lines up with the rows because the adapter is
				// built from this same list.
				L.l("点击了"+i+"=="+orders.get(i).getState());
				Intent intent=new Intent(activity,ClientResultActivitytoo.class);
				intent.putExtra("orderid",orders.get(i).getOrderid());
				intent.putExtra("type","my");
				startActivity(intent);
				AnimUtil.animTo(activity);
			}
		});
	}

	@Override
	protected void getData(JSONObject jsonResult) throws JSONException {
		// Clearing first makes each response replace the list rather than add to it; the adapter
		// is rebuilt on every response.
		orders.clear();
		// "reason" must be a JSON array string, and each element is mapped to a Client.
		orders.addAll(JSON.parseArray(jsonResult.getString("reason"), Client.class));
		adapter=new MyClientAdapter(activity,orders,R.layout.item_client);
		list.setAdapter(adapter);
	}


}
