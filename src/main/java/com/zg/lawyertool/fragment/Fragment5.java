/*
 * Fetches a user's profile from the usercenter endpoint, with the user id taken from the "ids"
 * argument, and shows four of its fields. getData parses the JSON string under "reason" into User.
 */
package com.zg.lawyertool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetFragment;

import feifei.library.util.L;

import mvp.model.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment5 extends NetFragment {
	@Bind(R.id.consu)
	TextView consu;
	@Bind(R.id.xiang)
	TextView xiang;
	@Bind(R.id.xiang2)
	TextView xiang2;
	@Bind(R.id.dz)
	TextView dz;
	String ids;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tab2, container, false);
		ButterKnife.bind(this,view);
		ids= getArguments().getString("ids");
		url="http://m.lawservice.example/index.php?m=fnmobile&c=api&a=usercenter";
		rp.addQueryStringParameter("userid", ids);
		loadData();
		return view;
	}
	User user;

	@Override
	protected void getData(JSONObject jsonResult) throws JSONException {
		L.l("json===" + jsonResult);
		user=JSON.parseObject(jsonResult.getString("reason"), User.class);
		consu.setText((user.getHspecial()));
		String tell= user.getMobile();
		// 手机号脱敏
		String newTell= tell == null || tell.length() < 7 ? "" : tell.substring(0, 3)+"****"+tell.substring(7, tell.length());
		xiang.setText(newTell);
		// Joins three User fields with hyphens; a null field prints as "null".
		xiang2.setText(user.getCname()+"-"+user.getPname()+"-"+user.getDname());
		dz.setText(user.getAddress());
	}
}
