/*
 * Lists the consultations the user has answered, on top of ListBaseActivity. initType and
 * refreshParmas both send sign "3" and the user id, so a refresh uses the same filter as the first
 * load. A row click opens ResultZhuiActivity with the current user id, the item id, the asker's
 * user id and the ask order id. re removes one row.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.QuesetListAdapter;
import com.zg.lawyertool.util.ListBaseActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;

import mvp.model.QuestList;

/**
 * 我的回答
 * */
public class QuestActivity extends ListBaseActivity<QuestList> {
	public boolean mm=true;
	/**
	 * Fixed "sign" value sent with every request for this list.
	 */
	String state="3";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);
		ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		setLeftBack(0);
		setTitles("咨询回复");
		dialogInit();
		init();
	}

	@Override
	protected void itemClick(int position) {
		Intent intent=new Intent(activity,ResultZhuiActivity.class);
		// The user id is read from preferences again at click time rather than kept.
		intent.putExtra("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
		intent.putExtra("ids", data.get(position).getId());
		// The ask order id is passed under both "askid" and "askorderid".
		intent.putExtra("askid", data.get(position).getAskorderid());
		intent.putExtra("fuserid", data.get(position).getUserid());
		intent.putExtra("askorderid", data.get(position).getAskorderid());
		L.l("ids==="+data.get(position).getId());
		startActivity(intent);
		AnimUtil.animTo(activity);
	}

	@Override
	protected void initType() {
		adapter = new QuesetListAdapter(activity,data, R.layout.item_answer2);
		url="http://m.lawtool.example/index.php?m=fnmobile&c=api&a=publicasklists";
		cls = QuestList.class;
		mfoot="您还没有回答过咨询";
		// The order of the parameters here matches refreshParmas.
		rp.addQueryStringParameter("sign", state);
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));

	}

	@Override
	protected void refreshParmas() {
		rp.addQueryStringParameter("sign", state);
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
	}

	/**
	 * Removes the row at index datas through the adapter and restores the "no answers yet" text
	 * once data is empty.
	 */
	public void re(int datas){
		adapter.remove(datas);
		if(data.size()==0){
			emptyTextView.setText("您还没有回答过咨询");
		}
	}


}
