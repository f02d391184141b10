/*
 * Lists the comments on one video, taking the video id from the "ids" argument and sending it as
 * videoid to the commentlist endpoint, both on the first load and on refresh.
 */
package com.zg.lawyertool.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.LsResultActivity;
import com.zg.lawyertool.activity.VideoResultActivity;
import com.zg.lawyertool.adapter.JudgeAdapter;
import com.zg.lawyertool.base.ListBaseFragment;

import feifei.library.util.L;

import mvp.model.Vodeocomment;

public class Fragment2 extends ListBaseFragment<Vodeocomment> {
	String ids;

	@Override
	protected void itemClick(AdapterView<?> parent, View view, int position) {
		// Sets the static flag on VideoResultActivity before opening LsResultActivity, which
		// receives the row's userid under "ids".
		VideoResultActivity.shou=true;
		Intent intent = new Intent(fragment, LsResultActivity.class);
		intent.putExtra("ids", data.get(position).getUserid());   //律师id
		startActivity(intent);
	}

	@Override
	protected void initType() {
		L.l("调用方法");
		ids= getArguments().getString("ids");
		L.l("Fragment22---id=="+ids);
		adapter = new JudgeAdapter(fragment, this.data, R.layout.item_judge);
		url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=commentlist";
		cls = Vodeocomment.class;
		mfoot = "暂无数据";
		rp.addQueryStringParameter("videoid", ids);
		
	}
	
	@Override
	protected void refreshParmas() {
		rp.addQueryStringParameter("videoid", ids);
	}
}
