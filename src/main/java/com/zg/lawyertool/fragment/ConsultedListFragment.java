/*
 * Shows a paged list of ConsuletList items from the publicasklists endpoint, sending sign "0" and
 * the stored userId as query parameters. ListBaseFragment gets its adapter, endpoint, item class,
 * empty text and first parameters from initType, and the same parameters again from refreshParmas.
 * The action bar offers an icon button that opens HostActivity and a text button that opens
 * QuestActivity, both behind a login check. ConsultedFragment calls shuaxin and re from outside.
 */
package com.zg.lawyertool.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lidroid.xutils.http.RequestParams;
import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.HostActivity;
import com.zg.lawyertool.activity.QuestActivity;
import com.zg.lawyertool.activity.ResultZhuiActivity;
import com.zg.lawyertool.adapter.ConsuletListAdapter;
import com.zg.lawyertool.base.ListBaseFragment;
import com.zg.lawyertool.util.MyConstant;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;

import mvp.model.ConsuletList;

public class ConsultedListFragment extends ListBaseFragment<ConsuletList> {

	/**
	 * Sent as the sign query parameter; ConsultedQuestFragment uses "3" on the same endpoint.
	 */
	String state= "0";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		initActionBar();
		actionBar.setVisibility(View.VISIBLE);
		setActionbarTitle("咨询");// 设置标题
		text.setVisibility(View.GONE);
		
		actionbar_right2.setVisibility(View.VISIBLE);
		actionbar_right2.setBackgroundResource(R.drawable.clientxuan);
		actionbar_right2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (!isLogin()) {
					gotoLogin();
				} else {
					Intent intent=	new Intent(fragment, HostActivity.class);
					intent.putExtra("types", "2");
					startActivityForResult(intent, MyConstant.REQUEST_1);
					getActivity().overridePendingTransition(R.anim.toast_in, R.anim.hold);
				}
			}
		});
		
		activtext.setVisibility(View.VISIBLE);
		activtext.setText("我的回复");
		activtext.setTextColor(Color.parseColor("#ADFFFF"));
		activtext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!base.isLogin()) {
					base.gotoLogin();
				} else {
					base.gotoActivity(QuestActivity.class);
				}
			}
		});
		return view;
	}

	// 每一个item的点击事件
	@Override
	protected void itemClick(AdapterView<?> parent, View view, int position) {
		Intent intent = new Intent(fragment, ResultZhuiActivity.class);
		// Row fields go to ResultZhuiActivity; the order id is sent twice, under "askid" and
		// "askorderid", and the current user comes from SharedPreferences with "" as default.
		intent.putExtra("userid", SharedPreferencesUtil.readString(fragment, "userId", ""));
		intent.putExtra("ids", data.get(position).getId());
		intent.putExtra("askid", data.get(position).getAskorderid());
		intent.putExtra("fuserid", data.get(position).getUserid());
		intent.putExtra("askorderid", data.get(position).getAskorderid());
		L.l("ids===" + data.get(position).getId());
		getActivity().startActivity(intent);
		AnimUtil.animTo((Activity) fragment);
	}

	@Override
	protected void initType() {
		L.l("initType");
		adapter = new ConsuletListAdapter(fragment, this.data, R.layout.item_consulted3);
		L.l(adapter.toString());
		url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=publicasklists";
		L.l("url==" + url);
		cls = ConsuletList.class;
		mfoot = "还没有人咨询唷";
		// refreshParmas adds these same two pairs whenever ListBaseFragment asks for them.
		rp.addQueryStringParameter("sign", state);
		String id = SharedPreferencesUtil.readString(fragment, "userId", "");
		rp.addQueryStringParameter("userid", id);
	}

	@Override
	protected void refreshParmas() {
		L.l("ConsultedListFragment走我了");
		rp.addQueryStringParameter("sign", state);
		String id = SharedPreferencesUtil.readString(fragment, "userId", "");
		rp.addQueryStringParameter("userid", id);
	}

	public void re(int datas) {
		// datas is the row index; once the last row is removed, the empty-list text is set to the
		// same message as mfoot.
		adapter.remove(datas);
		if (data.size() == 0) {
			emptyTextView.setText("还没有人咨询唷");
		}
	}

	public void shuaxin() {
		L.l("开始刷新拉");
		// Starts from a new RequestParams so parameters added earlier are dropped, then resets to
		// page 1 and clears the rows before loadData fetches again.
		rp = new RequestParams();
		rp.addQueryStringParameter("sign", state);
		String id = SharedPreferencesUtil.readString(fragment, "userId", "");
		rp.addQueryStringParameter("userid", id);
		pageNum = 1;
		data.clear();
		loadData();
		refview();
	}
}
