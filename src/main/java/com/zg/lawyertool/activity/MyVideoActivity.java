/*
 * Lists the videos the user has watched, on top of ListBaseActivity. initType supplies the
 * adapter, the myvideo url, Good as the item class, mvoid "video", the empty-list footer and the
 * user id. refreshParmas sends the user id again on each refresh. itemClick opens
 * VideoResultActivity with the item's id.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import butterknife.ButterKnife;

import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.MyVideoAdapter;
import com.zg.lawyertool.util.ListBaseActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import mvp.model.Good;

public class MyVideoActivity extends ListBaseActivity<Good> {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);
		ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		setLeftBack(0);
		setTitles("我的视频");
		dialogInit();
		init();
	}

	@Override
	protected void itemClick(int position) {
		Intent intent = new Intent(activity,
				VideoResultActivity.class);
		// The id of the tapped row's Good item tells the detail screen which video to show.
		intent.putExtra("ids", data.get(position).getId());
		startActivity(intent);
	}

	@Override
	protected void initType() {
		adapter = new MyVideoAdapter(activity,data, R.layout.item_good);
		url="http://m.lawtool.example/index.php?m=fnmobile&c=api&a=myvideo";
		mvoid="video";
		cls = Good.class;
		mfoot="您还没有看过视频噢\n\n"+Html.fromHtml("<u>点击进入云课堂</u>");
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));

	}

	@Override
	protected void refreshParmas() {
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));

	}

	/**
	 * Removes the row at index datas through the adapter and shows "暂无数据" once data is empty.
	 */
	public void re(int datas){
		adapter.remove(datas);
		if(data.size()==0){
			emptyTextView.setText("暂无数据");
		}
	}
}
