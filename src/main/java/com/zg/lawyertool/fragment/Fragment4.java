/*
 * Lists Evaluate entries for the user whose id comes from the "ids" argument, sending it as userid
 * to the lvevaluate endpoint and drawing rows with IsEvaluateAdapter.
 */
package com.zg.lawyertool.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.IsEvaluateAdapter;
import com.zg.lawyertool.base.ListBaseFragment;

import feifei.library.util.L;

import mvp.model.Evaluate;

public class Fragment4 extends ListBaseFragment<Evaluate> {
	String ids;

	/**
	 * Rows have no click action.
	 */
	@Override
	protected void itemClick(AdapterView<?> parent, View view, int position) {
	}

	@Override
	protected void initType() {
		ids= getArguments().getString("ids");
		L.l("Fragment22---id=="+ids);
		adapter = new IsEvaluateAdapter(fragment, this.data, R.layout.tab3);
		url = "http://m.lawservice.example/index.php?m=fnmobile&c=api&a=lvevaluate";
		cls = Evaluate.class;
		mfoot = "还没有收到过评价";
		rp.addQueryStringParameter("userid", ids);
	}


	/**
	 * Re-adds userid so refreshed requests stay scoped to the same user.
	 */
	@Override
	protected void refreshParmas() {
		rp.addQueryStringParameter("userid", ids);
	}
}
