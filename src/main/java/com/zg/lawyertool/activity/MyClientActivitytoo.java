/*
 * Shows the same entrustment list on top of ListBaseActivity. initType supplies the adapter, url,
 * item class, empty text and first parameters. refreshParmas sends user id and type again on each
 * refresh. The text button flips type between "1" and "0" and then calls refresh. itemClick opens
 * the detail screen, and re removes one row.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.ClientEntrustAdaptertoo;
import com.zg.lawyertool.util.ListBaseActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;

import mvp.model.Client;

/**
 * 我的案件委托
 * */
public class MyClientActivitytoo extends ListBaseActivity<Client> {
	/**
	 * true while the in-progress list ("1") is shown; a click then switches to all.
	 */
	public boolean mstate=true;
	public boolean mm=true;
	String type="1";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);
		ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		setLeftBack(0);
		setTitles("我的案件委托");
		dialogInit();
		init();
		text.setText("查看全部");
		text.setVisibility(View.VISIBLE);
		text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(mstate){
					// type is changed before refresh so that refreshParmas sends the new value.
					type="0";
					refresh();
					L.l("0=="+data.toString());
					text.setText("查看进行中");
					showToast("查看全部案件");
					mstate=false;
				}else{
					type="1";
					refresh();
					L.l("1=="+data.toString());
					text.setText("查看全部");
					showToast("查看进行中案件");
					mstate=true;
				}
			}
		});
	}

	@Override
	protected void itemClick(int position) {
		Intent intent=new Intent(activity,ClientResultActivitytoo.class);
		intent.putExtra("orderid",data.get(position).getOrderid());
		intent.putExtra("type","my");
		startActivity(intent);
		AnimUtil.animTo(activity);
	}

	@Override
	protected void initType() {
		L.l("initType=="+type);
		adapter = new ClientEntrustAdaptertoo(activity,data, R.layout.item_clienttoo);
		url="http://m.lawtool.example/index.php?m=fnmobile&c=api&a=gerenweituos";
		cls = Client.class;
		// Empty-list text; re shows the same text when the last row is removed.
		mfoot="您还没有代理过案件";
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
		rp.addQueryStringParameter("type", type);
	}

	@Override
	protected void refreshParmas() {
		L.l("refreshParmasType=="+type);
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
		rp.addQueryStringParameter("type", type);
	}

	/**
	 * Removes the row at index datas through the adapter, then checks data and sets the empty text
	 * once no rows are left.
	 */
	public void re(int datas){
		adapter.remove(datas);
		if(data.size()==0){
			emptyTextView.setText("您还没有代理过案件");
		}
	}
}
