/*
 * The message centre. It builds an empty view that reads "no messages yet", attaches it next to
 * the list and sets it as the list's empty view, then requests messagelist for the stored user.
 * getData parses the "reason" array into News items, adds them to orders and sets a new adapter on
 * the list.
 */
package com.zg.lawyertool.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.NewsAdapter;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import mvp.model.News;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心
 */
public class NewsActivity extends NetActivity {
	/**消息中心列表**/
	private List<News> orders = new ArrayList<News>();
	private NewsAdapter adapter;
	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);
		ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		setLeftBack(0);
		setTitles("消息中心");
		dialogInit();
		list=(ListView) findViewById(R.id.list);
		Tools tools=new Tools();
		View empty = tools.getEmptyView(activity,0);
		tools.getEmptyText().setText("您还没有收到过消息");
		((ViewGroup)list.getParent()).addView(empty);
		list.setEmptyView(empty);
		url="http://m.lawtool.example/index.php?m=fnmobile&c=api&a=messagelist";
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
		loadData();
	}

	@Override
	protected void getData(JSONObject jsonResult) throws JSONException {
		// Adds without clearing, so orders keeps every item from every response this activity
		// receives.
		orders.addAll(JSON.parseArray(jsonResult.getString("reason"), News.class));
			adapter=new NewsAdapter(activity,orders,R.layout.item_xiaoxi2);
			list.setAdapter(adapter);
	}


}
