/*
 * Shows the logged-in user's received evaluations. onCreate points the shared request at the
 * evaluate endpoint with the stored user id and calls loadData. getData then fills the list from
 * the response's reason array, and an empty-state message shows when the list has nothing.
 */
package com.zg.lawyertool.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.EvaluateAdapter;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import mvp.model.Evaluate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价列表
 */
public class EvaluateActivity extends NetActivity {
	ListView list;
	private List<Evaluate> evaluates = new ArrayList<Evaluate>();
	private EvaluateAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate);
		ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		setLeftBack(0);
		setTitles("评价列表");
		dialogInit();

		list = (ListView) findViewById(R.id.list);
		Tools tools = new Tools();
		View emptyView = tools.getEmptyView(activity, 0);
		tools.getEmptyText().setText("您还没有收到过评价");
		((ViewGroup) list.getParent()).addView(emptyView);
		list.setEmptyView(emptyView);
		url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=evaluate";
		// Falls back to an empty user id when none is stored.
		rp.addQueryStringParameter("userid",
				SharedPreferencesUtil.readString(activity, "userId", ""));
		loadData();
	}

	@Override
	protected void getData(JSONObject jsonResult) throws JSONException {
		// Appends rather than replaces, and builds a new adapter over the whole list each time a
		// response arrives.
		evaluates.addAll(JSON.parseArray(jsonResult.getString("reason"),
				Evaluate.class));
		adapter = new EvaluateAdapter(activity, evaluates, R.layout.item_eva2);
		list.setAdapter(adapter);
	}

}
