/*
 * Case-source list that can be scoped to all cases ("0") or local ones ("1"); the scope is sent to
 * the server as the type query parameter. onCreateView puts a my-cases link and a scope toggle
 * into the action bar. Each toggle changes local and calls shuaxin, which rebuilds the parameters,
 * resets paging and reloads. Tapping a row opens the case detail screen for a result.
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
import com.zg.lawyertool.activity.ClientResultActivitytoo;
import com.zg.lawyertool.activity.MyClientActivitytoo;
import com.zg.lawyertool.adapter.ClientEntrustAdapter;
import com.zg.lawyertool.base.ListBaseFragment;
import com.zg.lawyertool.util.MyConstant;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;

import mvp.model.Client;

public class ClientEntrustFragment extends ListBaseFragment<Client>{
 //选择的标志 0是全部，1是本地
	public String local;

	/**
	 * Flipped by each tap on activtext; false means the next tap switches to local.
	 */
	boolean type = false;//设置点击的标志
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so local already holds the scope for anything the base
		// onCreate does. getArguments() must not be null, which newInstance ensures.
		local = getArguments().getString("local", "0");//默认是全部
		
		super.onCreate(savedInstanceState);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		initActionBar();
		actionBar.setVisibility(View.VISIBLE);
		setActionbarTitle("案源");
		text.setVisibility(View.VISIBLE);
		text.setText("我的案源");
		text.setTextColor(Color.parseColor("#ADFFFF"));
		text.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opening my own cases needs a login; without one the login screen is shown.
				if (!base.isLogin()) {
					base.gotoLogin();
				} else {
					base.gotoActivity(MyClientActivitytoo.class);
				}
			}
		});
		activtext.setVisibility(View.VISIBLE);
		activtext.setText("查看本地 |");
		activtext.setTextColor(Color.parseColor("#ADFFFF"));
		activtext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example: the first tap, with type false, sets local "1", labels the button 查看全部
				// and reloads. The next tap checks for a login, then sets local "0" and reloads.
				// Switching to local needs no login.
				if (type == true) {
					if (!isLogin()) {
						gotoLogin();
					} else {
						activtext.setText("查看本地");
						showToast("查看全部");
						type = false;
						local = "0";
						shuaxin();
					}
				} else {
					activtext.setText("查看全部");
					showToast("查看本地");
					type = true;
					local = "1";
					shuaxin();
				}
			}
		});
		
		return view;

	}
	
	@Override
	protected void itemClick(AdapterView<?> adapterView, View view, int position) {
		Intent intent = new Intent(fragment, ClientResultActivitytoo.class);
		intent.putExtra("type", "gongkai");//标明是详情
		intent.putExtra("orderid", data.get(position).getOrderid());//传递的是Id
		// The REQUEST_4 result goes to the host activity.
		getActivity().startActivityForResult(intent, MyConstant.REQUEST_4);
		AnimUtil.animTo((Activity)fragment);
	}

	@Override
	protected void initType() {
		L.l("Ent调用方法");
		adapter = new ClientEntrustAdapter(fragment,data,R.layout.item_clienttoo);
		url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=weituolists";//案源的链接
		cls = Client.class;
		mfoot="还没有案源噢";
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(fragment, "userId", ""));
		// The scope is sent under the name type.
		rp.addQueryStringParameter("type",local);
	}

	/**
	 * Stores i under local for onCreate to read; ClientFragment passes "0".
	 */
	public static ClientEntrustFragment newInstance(String i){
		L.l("i=="+i);
		Bundle b = new Bundle();
		b.putString("local", i);
		ClientEntrustFragment f=new ClientEntrustFragment();
		f.setArguments(b);
		return f;
	}

	protected void refreshParmas() {
		L.l("EntrefreshParmas");
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(fragment, "userId", ""));
		rp.addQueryStringParameter("type",local);
	}


	/**
	 * Removes the row at index datas and, when none remain, shows this screen's empty text.
	 */
	public  void  re(int datas)
	{
		adapter.remove(datas);
		if(data.size()==0)
		{
			emptyTextView.setText("还没有案源噢");

		}
	}

	/**
	 * Builds fresh RequestParams instead of adding to the old ones, so earlier userid and type
	 * entries are dropped. pageNum returns to 1 and data is emptied before loadData, so the first
	 * page of the new scope replaces the old rows. refview then redraws.
	 */
	public void shuaxin() {
		L.l("local=="+local);
		rp=new RequestParams();
		String id = SharedPreferencesUtil.readString(fragment, "userId", "");
		rp.addQueryStringParameter("userid", id);
		rp.addQueryStringParameter("type",local);
		pageNum = 1;
		data.clear();
		loadData();
		refview();

	}
}
