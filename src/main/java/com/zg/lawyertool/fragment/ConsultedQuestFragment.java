/*
 * Lists QuestList items from the same publicasklists endpoint as ConsultedListFragment but with
 * sign "3", drawn with QuesetListAdapter. The stored userId is sent with each request, and tapping
 * a row opens ResultZhuiActivity for that entry.
 */
package com.zg.lawyertool.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.ResultZhuiActivity;
import com.zg.lawyertool.adapter.QuesetListAdapter;
import com.zg.lawyertool.base.ListBaseFragment;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;

import mvp.model.QuestList;

public class ConsultedQuestFragment extends ListBaseFragment<QuestList> {

	String state = "3";
	
	// 每一个item的点击事件
		@Override
		protected void itemClick(AdapterView<?> parent, View view, int position) {
			// Same extras as in ConsultedListFragment, except the order id goes only under "askid"
			// and not also under "askorderid".
			Intent intent = new Intent(fragment, ResultZhuiActivity.class);
			intent.putExtra("userid", SharedPreferencesUtil.readString(fragment, "userId", ""));
			intent.putExtra("ids", data.get(position).getId());
			intent.putExtra("askid", data.get(position).getAskorderid());
			intent.putExtra("fuserid", data.get(position).getUserid());
			L.l("ids===" + data.get(position).getId());
			getActivity().startActivity(intent);
			AnimUtil.animTo((Activity) fragment);
		}

	@Override
	protected void initType() {
		L.l("调用方法");
		adapter = new QuesetListAdapter(fragment, this.data, R.layout.item_answer2);
		url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=publicasklists";
		cls = QuestList.class;
		mfoot = "您还没有回答过咨询";
		rp.addQueryStringParameter("sign", state);
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(fragment, "userId", ""));
	}
	
	/**
	 * Repeats the initType parameters so a refreshed request carries the same sign and user.
	 */
	@Override
	protected void refreshParmas() {
		rp.addQueryStringParameter("sign", state);
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(fragment, "userId", ""));
	}
}
