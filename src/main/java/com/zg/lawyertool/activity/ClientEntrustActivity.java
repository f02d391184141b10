/*
 * Lists the client's entrustment cases through ListBaseActivity. initType sets up the adapter,
 * list URL, item class, empty text and userid query parameter, and refreshParmas adds the userid
 * again for each refresh. Tapping a row opens its details for a result with the row position.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.ClientEntrustAdapter;
import com.zg.lawyertool.util.ListBaseActivity;
import com.zg.lawyertool.util.MyConstant;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;

import mvp.model.Client;

/**
 * 客户委托
 */
public class ClientEntrustActivity extends ListBaseActivity<Client> {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);
		ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		setLeftBack(0);
		setTitles("案源");
		dialogInit();
		init();
	}

	@Override
	protected void itemClick(int position) {
		Intent intent = new Intent(activity, ClientResultActivitytoo.class);
		intent.putExtra("orderid", data.get(position).getOrderid());
		// A checktype of "0" becomes "gongkai"; any other value becomes "siren".
		if (data.get(position).getChecktype().equals("0")) {
			intent.putExtra("type", "gongkai");
		} else {
			intent.putExtra("type", "siren");
		}
		// The row position travels with the request, and re(position) can later remove that row.
		intent.putExtra("refresh_position", position);
		startActivityForResult(intent, MyConstant.REQUEST_4);
		AnimUtil.animTo(activity);
	}

	@Override
	protected void initType() {
		adapter = new ClientEntrustAdapter(activity, data,
				R.layout.item_client);

		url = "http://m.lawyerapp.example/index.php?m=fnmobile&c=api&a=weituolists";
		cls = Client.class;
		mfoot = "现在没有案源";

		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(
				activity, "userId", ""));
	}

	@Override
	protected void refreshParmas() {
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(
				activity, "userId", ""));
	}

	/**
	 * Removes the row at position through the adapter, then shows the empty text if data has no
	 * rows left.
	 */
	public void re(int position) {
		adapter.remove(position);
		if (data.size() == 0) {
			emptyTextView.setText("暂无数据");
		}
	}

}
