/*
 * Shows a lawyer's analysis of a client order. Header text comes from Intent extras, and one step
 * of a progress bar is highlighted according to the type and state extras. onCreate configures the
 * screen, then sets the inherited url and rp with orderid and the stored userId and calls
 * loadData. getData parses the reply array into list and attaches a ClientResultHuiAdapter.
 * mchouci lets only the first successful parse fill the list.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.andexert.library.RippleView;
import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.ClientResultHuiAdapter;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.ListViewForScrollView;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.L;

import java.util.ArrayList;
import java.util.List;

import mvp.model.ClientHui;
import mvp.model.EntrustQuesttoo;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientResultHuiActivityt extends NetActivity {
	@Bind(R.id.layout_word)
	RippleView layout_word;
	@Bind(R.id.layout_review)
	RippleView layout_review;
	@Bind(R.id.layout_aa)
	RippleView layout_aa;
	@Bind(R.id.layout_earning)
	RippleView layout_earning;
	@Bind(R.id.layout_baojia)
	RippleView layout_baojia;

	@Bind(R.id.jb)
	TextView jb;
	@Bind(R.id.yt)
	TextView yt;
	@Bind(R.id.dl)
	TextView dl;
	@Bind(R.id.wc)
	TextView wc;
	@Bind(R.id.bj)
	TextView bj;
	@Bind(R.id.list)
	ListViewForScrollView listview;

	@Bind(R.id.consu)
	TextView consu;
	@Bind(R.id.state)
	TextView state;
	@Bind(R.id.pan)
	TextView pan;
	@Bind(R.id.suqiu)
	TextView suqiu;

	@Bind(R.id.wei)
	TextView wei;
	@Bind(R.id.name)
	TextView name;

	String orderid;
	String type;
	String zt;

	EntrustQuesttoo conn;
	String position;
	/**
	 * True until a reply has been parsed into list; getData does nothing once it is false.
	 */
	Boolean mchouci = true;
	Boolean mjingbiao = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_client_result_fenxi);
		ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		setLeftBack(0);
		setTitles("律师分析");
		dialogInit();
		Intent intent = getIntent();
		orderid = intent.getStringExtra("orderid");
		type = intent.getStringExtra("type");
		zt = intent.getStringExtra("state");
		// type and state must be present in the Intent, or equals is called on null. For "my",
		// states 1 and 2 both highlight the quote step and 3 to 5 highlight later steps. State -1
		// hides every step but yt and relabels it, and any other value leaves the bar as laid out.
		// Other types highlight the first step.
		if (type.equals("my")) {
			if (zt.equals("1")) {
				layout_baojia.setBackground(getResources().getDrawable(R.drawable.client_text_with));
				bj.setTextColor(Color.parseColor("#85D6F1"));
			} else if (zt.equals("2")) {
				layout_baojia.setBackground(getResources().getDrawable(R.drawable.client_text_with));
				bj.setTextColor(Color.parseColor("#85D6F1"));
			} else if (zt.equals("3")) {
				layout_review.setBackground(getResources().getDrawable(R.drawable.client_text_with));
				yt.setTextColor(Color.parseColor("#85D6F1"));
			} else if (zt.equals("4")) {
				layout_aa.setBackground(getResources().getDrawable(R.drawable.client_text_with));
				dl.setTextColor(Color.parseColor("#85D6F1"));
			} else if (zt.equals("5")) {
				layout_earning.setBackground(getResources().getDrawable(R.drawable.client_text_with));
				wc.setTextColor(Color.parseColor("#85D6F1"));
			} else if (zt.equals("-1")) {
				yt.setText("未被选中");
				jb.setVisibility(View.GONE);
				dl.setVisibility(View.GONE);
				wc.setVisibility(View.GONE);
				bj.setVisibility(View.GONE);
				layout_word.setVisibility(View.GONE);
				layout_aa.setVisibility(View.GONE);
				layout_baojia.setVisibility(View.GONE);
				layout_earning.setVisibility(View.GONE);
			}
		} else {
			layout_word.setBackground(getResources().getDrawable(R.drawable.client_text_shou));
			jb.setTextColor(Color.WHITE);
		}

		String tname = intent.getStringExtra("consu");
		// Names of four or more characters are split into two lines of two characters, and
		// anything past the fourth is dropped: "ABCDE" becomes " AB", a line break, then " CD ".
		// Shorter names are only padded with a space on each side.
		consu.setText(tname.length() < 4 ? " " + tname + " " : " " + tname.substring(0, 2) + "\n "
				+ tname.substring(2, 4) + " ");
		name.setText(intent.getStringExtra("name"));
		state.setText(intent.getStringExtra("nexus"));
		pan.setText(intent.getStringExtra("pan"));
		position = intent.getStringExtra("position");
		suqiu.setText(intent.getStringExtra("suqiu"));
		wei.setText(position);
		url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=replycase";
		// userid falls back to an empty string when no userId is stored.
		rp.addQueryStringParameter("orderid", orderid);
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
		loadData();
		mchouci = true;

	}

	protected List<ClientHui> list = new ArrayList<ClientHui>();

	@Override
	protected void getData(JSONObject jsonResult) throws JSONException {
		if (mchouci) {
			try {
				L.l("==" + jsonResult);
				// Any failure here, including a missing or non-array reason, is caught and
				// toasted. mchouci then stays true, so a later reply can still fill the list.
				list.addAll(JSON.parseArray(jsonResult.getString("reason"), ClientHui.class));
				L.l("listsize++==" + list.size());
				listview.setAdapter(new ClientResultHuiAdapter(ClientResultHuiActivityt.this, list));
				mchouci = false;
			} catch (Exception e) {
				e.printStackTrace();
				showToast("数据解析异常");
			}

		}

	}

}
