/*
 * Shows one lawyer's profile. onCreate requests it with the id from the intent's ids extra;
 * getData fills the header from the parsed LsRes and then builds three tabs. Each tab fragment
 * gets the same ids argument, and the tab titles carry figures from the response, so initPagers
 * must run after titles is set.
 */
package com.zg.lawyertool.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.MyFragmentPagerAdapter;
import com.zg.lawyertool.base.LsRes;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.fragment.Fragment3;
import com.zg.lawyertool.fragment.Fragment4;
import com.zg.lawyertool.fragment.Fragment5;
import com.zg.lawyertool.util.PagerSlidingTabStrip;

import feifei.library.util.L;
import feifei.library.util.Tools;
import feifei.library.view.smartimage.RoundSmartImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LsResultActivity extends NetActivity{

	private List<Fragment> pages = new ArrayList<Fragment>();
	@Bind(R.id.tabstrip)
	PagerSlidingTabStrip tabs;
	@Bind(R.id.viewpager)
	ViewPager viewpager;
	@Bind(R.id.imsg)RoundSmartImageView imsg;
	@Bind(R.id.name)TextView name;
	@Bind(R.id.suo)TextView suo;
	String ids;
	private String[] titles;
	private Fragment f1, f2, f3;
	LsRes ls;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ls_result);
		ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		setLeftBack(0);
		setTitles("律师详情");
		imsg.setVisibility(View.VISIBLE);
		ids = getIntent().getStringExtra("ids");
		L.l("ids=="+ids);
		url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=lawyerinfo";
		rp.addQueryStringParameter("userid", ids);
		loadData();
	}
	@Override
	protected void getData(JSONObject jsonResult) throws JSONException {
		L.l("详情json=="+jsonResult);
		ls= JSON.parseObject(jsonResult.getString("reason"), LsRes.class);
		// The avatar is loaded only for a non-empty logo, with the logo path appended to the site
		// root.
		if(ls.getLogo() != null && !Tools.isEmpty(ls.getLogo())){
			imsg.setImageUrl("http://m.lawtool.example/"+ls.getLogo());
		}
		L.l("http://m.lawtool.example/"+ls.getLogo());
		// States 0 to 3 add a status suffix to the name, so state 2 shows the name plus 认证律师; any
		// other state shows the bare name.
		if(ls.getState().equals("0")){
			name.setText(ls.getUsername()+"- 未审核");
		}else if(ls.getState().equals("1")){
			name.setText(ls.getUsername()+"- 认证审核中");
		}else if(ls.getState().equals("2")){
			name.setText(ls.getUsername()+"- 认证律师");
		}else if(ls.getState().equals("3")){
			name.setText(ls.getUsername()+"- VIP");
		}else{
			name.setText(ls.getUsername());
		}
		suo.setText(ls.getFirm());
		// With income 120 and askcount 5, the titles are "￥120\n律师收益", "5\n收到评价" and "详细信息", one
		// per page in order.
		titles =new String[] {"￥"+ls.getIncome()+"\n律师收益","" + ls.getAskcount()+"\n收到评价","详细信息"};
		initPagers();
	}

	private void initPagers() {
		viewpager = (ViewPager) findViewById(R.id.viewpager);
			// Each fragment is created only while still null; the tab colours are set in the first
			// fragment's branch.
			if (f1 == null) {
				tabs.setIndicatorColor(Color.parseColor("#FFAB1A"));
				tabs.setSelectedTextColor(Color.parseColor("#FFAB1A"));
				f1 = new Fragment3();
				Bundle argBundle = new Bundle();
				argBundle.putString("ids", ids);
				f1.setArguments(argBundle);
			}
			if (f2 == null) {
				f2 = new Fragment4();
				Bundle argBundle = new Bundle();
				argBundle.putString("ids", ids);
				f2.setArguments(argBundle);
			}
			if (f3 == null) {
				f3 = new Fragment5();
				Bundle argBundle = new Bundle();
				argBundle.putString("ids", ids);
				f3.setArguments(argBundle);
			}
		// Page order matches titles: Fragment3, Fragment4, then Fragment5.
		pages.add(f1);
		pages.add(f2);
		pages.add(f3);
		viewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), pages, titles));
		viewpager.setCurrentItem(0);
		tabs.setViewPager(viewpager);
	}

}
