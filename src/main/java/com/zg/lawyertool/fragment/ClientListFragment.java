/*
 * Cooperation list screen. onCreateView sets up the action bar with a login-gated add button and a
 * local/all toggle. initType wires the base list to its endpoint with userid and local parameters.
 * A tap opens the assist detail screen for a result, and each toggle rebuilds the parameters and
 * reloads from page one through shuaxin.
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
import com.zg.lawyertool.activity.AddAssistActivity;
import com.zg.lawyertool.activity.AssistResultActivitytoo;
import com.zg.lawyertool.adapter.AssistListAdapter;
import com.zg.lawyertool.base.ListBaseFragment;
import com.zg.lawyertool.util.MyConstant;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;

import mvp.model.Assist;

public class ClientListFragment extends ListBaseFragment<Assist> {

	public String local;
	boolean type = false;//设置点击的标志

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Requires the arguments that newInstance supplies; a missing key falls back to "0".
		local = getArguments().getString("local", "0");//默认是全部

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		initActionBar();
		actionBar.setVisibility(View.VISIBLE);
		setActionbarTitle("律师协作");
		// Hides text and shows actionbar_right2 as the add-cooperation button instead.
		text.setVisibility(View.GONE);
		actionbar_right2.setVisibility(View.VISIBLE);
		actionbar_right2.setBackgroundResource(R.drawable.xiezuojia);
		actionbar_right2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Creating a cooperation needs a login; without one the login screen opens.
				if (!isLogin()) {
					gotoLogin();
				} else {
					startActivity(new Intent(fragment, AddAssistActivity.class));
					AnimUtil.animTo(getActivity());
				}
			}
		});

		activtext.setVisibility(View.VISIBLE);
		activtext.setText("查看本地");
		activtext.setTextColor(Color.parseColor("#ADFFFF"));
		activtext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example: with type false, a tap sets local "1", labels the button 查看全部 and
				// reloads. The next tap checks for a login, then sets local "0" and restores 查看本地.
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
	/**
	 * Stores i under local so that onCreate picks it up as the initial scope.
	 */
	public static ClientListFragment newInstance(String i){
		L.l("i=="+i);
		Bundle b = new Bundle();
		b.putString("local", i);
		ClientListFragment f=new ClientListFragment();
		f.setArguments(b);
		return f;
	}
	@Override
	protected void itemClick(AdapterView<?> adapterView, View view, int position) {
		Intent intent = new Intent(fragment, AssistResultActivitytoo.class);
		intent.putExtra("id", data.get(position).getCoopid());
		// Sends "list" here, while the accepted and launched lists send "my".
		intent.putExtra("type", "list");
		intent.putExtra("refresh_position", position);//传递点击条目的position
		getActivity().startActivityForResult(intent, MyConstant.REQUEST_3);
		AnimUtil.animTo((Activity)fragment);
	}

	@Override
	protected void initType() {
		adapter = new AssistListAdapter(fragment,data,R.layout.item_assist);
		url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=assistlist";
		cls = Assist.class;
		mfoot="现在没有协作业务";
		String id = SharedPreferencesUtil.readString(fragment, "userId", "");
		rp.addQueryStringParameter("userid", id);//传入用户的id
		L.l("local=="+local);
		// This endpoint takes the scope as local, where the entrusted list sends it as type.
		rp.addQueryStringParameter("local", local);
		needToolbar=true;//设置ToolBar可见
	}

	/**
	 * Adds userid and local again, using the stored id and the current scope.
	 */
	protected void refreshParmas() {
		L.l("refreshParmas");
		String id = SharedPreferencesUtil.readString(fragment, "userId", "");

		rp.addQueryStringParameter("userid", id);
		L.l("local=="+local);
		rp.addQueryStringParameter("local", local);
	}


	/**
	 * Removes the row at index datas through the adapter; an empty list then shows this screen's
	 * empty text.
	 */
	public  void  re(int datas)
	{
		adapter.remove(datas);
		if(data.size()==0)
		{
			emptyTextView.setText("现在没有协作业务");

		}
	}
	public void shuaxin()
	{
		L.l("local=="+local);
		// A new RequestParams drops the earlier userid and local entries. pageNum is reset to 1
		// and data is cleared before loadData, so the first page of the chosen scope replaces the
		// old rows, and refview then redraws.
		rp=new RequestParams();
		String id = SharedPreferencesUtil.readString(fragment, "userId", "");
		rp.addQueryStringParameter("userid", id);
		rp.addQueryStringParameter("local", local);
		pageNum = 1;
		data.clear();
		loadData();
		refview();

	}
}
