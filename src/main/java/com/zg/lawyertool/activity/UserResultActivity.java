/*
 * Reuses the lawyer detail screen for the logged-in user by putting the stored userId into the ids
 * extra before super.onCreate runs, then renames the title.
 */
package com.zg.lawyertool.activity;

import android.os.Bundle;

import com.zg.lawyertool.util.SharedPreferencesUtil;

/**
 * 我的主页：登录律师自己的律师详情
 */
public class UserResultActivity extends LsResultActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getIntent().putExtra("ids", SharedPreferencesUtil.readString(this, "userId", ""));
		super.onCreate(savedInstanceState);
		setTitles("我的主页");
	}
}
