/*
 * Lists LsShou income entries for the user whose id arrives in the "ids" argument, sent as userid
 * to the incomeinfo endpoint, with layout tab4 for each row.
 */
package com.zg.lawyertool.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.IncomeAdapter;
import com.zg.lawyertool.base.ListBaseFragment;
import com.zg.lawyertool.base.LsShou;

import feifei.library.util.L;

public class Fragment3 extends ListBaseFragment<LsShou> {
	String ids;

	/**
	 * Tapping a row does nothing.
	 */
	@Override
	protected void itemClick(AdapterView<?> parent, View view, int position) {
	}

	@Override
	protected void initType() {
		ids= getArguments().getString("ids");
		L.l("Fragment33---id=="+ids);
		adapter = new IncomeAdapter(fragment, this.data, R.layout.tab4);
		url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=incomeinfo";
		cls = LsShou.class;
		mfoot = "暂无数据";
		rp.addQueryStringParameter("userid", ids);
	}


	
	@Override
	protected void refreshParmas() {
		// Adds the same userid again for a refreshed request.
		rp.addQueryStringParameter("userid", ids);
	}
}
