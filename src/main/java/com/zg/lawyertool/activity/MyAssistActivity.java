/*
 * Opens the case-collaboration screen. After the shared action-bar setup, one replace transaction
 * puts a new MyAssistFragment into the container, and that fragment does all the content work.
 */
package com.zg.lawyertool.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.BaseActionbarActivity;
import com.zg.lawyertool.fragment.MyAssistFragment;

public class MyAssistActivity extends BaseActionbarActivity {
	private MyAssistFragment fragment1;
	private FragmentTransaction transaction;
	private FragmentManager fragmentManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_assist);
        ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		setLeftBack(0);
		dialogInit();
		setTitles("我的案件协作");
        // 初始化fragment页面
		fragmentManager = getSupportFragmentManager();
		fragment1 = new MyAssistFragment();

		// replace removes any fragment already in the container, such as one restored on
		// recreation, before it adds the new one.
		transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.container, fragment1);
		transaction.commit();
		
	}

	
}
