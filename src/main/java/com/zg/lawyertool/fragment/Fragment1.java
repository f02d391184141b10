/*
 * Loads one video's details from the vidoinfo endpoint and fills four TextViews with them.
 * onCreateView binds the views, sends the stored userId and the "ids" argument as videoid, and
 * calls loadData; getData then receives the JSON result and fills the views.
 */
package com.zg.lawyertool.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetFragment;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.L;

import mvp.model.Vodeoinfo;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment1 extends NetFragment {
	@Bind(R.id.name)
	TextView name;
	@Bind(R.id.consu)
	TextView consu;
	@Bind(R.id.xiang)
	TextView xiang;
	@Bind(R.id.xiang2)
	TextView xiang2;
	String ids;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tab1, container, false);
		ButterKnife.bind(this,view);
		// Needs an arguments bundle holding "ids"; it becomes the videoid parameter.
		ids= getArguments().getString("ids");
		url="http://m.lawservice.example/index.php?m=fnmobile&c=api&a=vidoinfo";
		rp.addQueryStringParameter("userid",  SharedPreferencesUtil.readString(fragment, "userId", ""));
		rp.addQueryStringParameter("videoid", ids);
		loadData();
		return view;
	}
	Vodeoinfo vo;

	@Override
	protected void getData(JSONObject jsonResult) throws JSONException {
		L.l("json===" + jsonResult);
		// The payload sits as a JSON string under "reason".
		vo=JSON.parseObject(jsonResult.getString("reason"), Vodeoinfo.class);
		String str = vo.getPlaycount()+"人在学";
		// The count leads str, so fstart is 0 and fend is its length: a count of "42" colours
		// characters 0 to 2 red and leaves the suffix plain.
		int fstart = str.indexOf(vo.getPlaycount());
		int fend = fstart+vo.getPlaycount().length();
		SpannableStringBuilder style = new SpannableStringBuilder(str);
		style.setSpan(new ForegroundColorSpan(Color.RED),fstart, fend, 8);
		name.setText(style);
		consu.setText(vo.getTitle());
		xiang.setText(vo.getDescription());
		xiang2.setText(vo.getRelease());
	}
}
