/*
 * Shows a grid of hot specialties loaded from the server. The user can toggle any of them, choose
 * one of three payment options and submit the choice. onCreate sends the first request, and
 * getData handles every response, using mtype to tell them apart. While mtype is false, getData
 * fills list, checks the radio button the server reports, installs the adapter and then sets
 * mtype. Any later response, which is the one confirm triggers, is read as the save result; on
 * success the activity returns RESULT_2 and closes.
 */
package com.zg.lawyertool.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.MyConstant;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import mvp.model.Bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热门专长筛选
 */
public class HostActivity extends NetActivity{
	
	@Bind(R.id.grid)
	GridView gridView;
	@Bind(R.id.pay_nos)
	RadioButton pay_nos;
	@Bind(R.id.pay_duos)
	RadioButton pay_duos;
	@Bind(R.id.pay_yess)
	RadioButton pay_yess;
	@Bind(R.id.sav)Button sav;
	List<Bean> list = new ArrayList<>();
	/**
	 * Starts false, so by default several cells can be selected at once.
	 */
	boolean single=false;

	boolean mtype = false;
	String type ="";
	/**
	 * Payment option sent as money: 1 for pay_nos, 2 for pay_yess, 3 for pay_duos.
	 */
	int mplay = 1;

	MyAdapter adapter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hots_play);
		ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		MainActivity.tabsize=0;
		setLeftBack(0);
		dialogInit();
		setTitles("条件筛选");
		actionbar_right2.setVisibility(View.GONE);
		type = getIntent().getStringExtra("types");
		L.l("type=="+type);
		url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=hotspecial";
		rp.addQueryStringParameter("uphspecial","2");
		// The user id comes from shared preferences and is empty when none is stored.
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity,"userId",""));
		loadData();


		RadioGroup group = (RadioGroup)this.findViewById(R.id.radioGroup);

			group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {

					// setChecked calls in getData also land here, so the server's stored choice
					// updates mplay; unlisted ids leave it unchanged.
					switch(checkedId)
					{
						case R.id.pay_nos:
							mplay = 1;
							break;
						case R.id.pay_yess:
							mplay = 2;
							break;
						case R.id.pay_duos:
							mplay = 3;
							break;
					}	}	});	}


	@OnClick(R.id.sav)
	public void confirm(){
		StringBuffer sb = new StringBuffer();
		// Builds a comma-terminated name list: selected A and B give "A,B,", and the substring
		// below trims it to "A,B".
		for(Bean bean:list){
			if (bean.isSelect()) {
				sb.append(bean.getTname() + ",");
				bean.getId();
			}
		}
		// With nothing selected, no request is sent and a toast asks for at least one specialty.
		if (!Tools.isEmpty(sb.toString())) {
			// 去掉末尾的逗号
			String result = sb.toString().substring(0, sb.toString().length()-1);
			L.l(result);
			L.l(mplay);
			url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=tiaojian";
			rp.addQueryStringParameter("asktitle", result);
			rp.addQueryStringParameter("money", "" + mplay);
			rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
			// list is empty until the first response arrives, so confirm reaches this point only
			// after mtype is true, and the reply goes to the save branch.
			loadData();
		}else{
			showToast("请至少选择一条专长");
		}
	}




	/**
	 * Returns the first selected bean in list order, or null if none is selected.
	 */
	private Bean getSelectedBean(){
		for(Bean bean:list){
			if(bean.isSelect()){
				return bean;
			}
		}
		return null;
	}

	@Override
	protected void getData(JSONObject jsonResult) throws JSONException {

		if(mtype){
			L.l("进入了保存");
			// Only the exact reason "success" closes the screen; any other value shows a failure
			// toast.
			if(jsonResult.getString("reason").equals("success")){
				L.l("走了成功");
				setResult(MyConstant.RESULT_2);
				finish();
				AnimUtil.animBack(activity);
			}else{
				showToast("操作失败，请稍后再试");
			}
		}else{

			try {

				// If reason is not an array, the exception becomes a parse-error toast, and the
				// grid below is still set up, empty.
				JSONArray json =  jsonResult.getJSONArray("reason");
				if(json.length()>0){

					list.addAll(JSON.parseArray(jsonResult.getString("reason"),Bean.class));

					for (Bean bean : list) {
						bean.setRelation();
					}



					// pay is read only for a non-empty list; a value other than 1, 2 or 3 leaves
					// every radio button unchecked and mplay at 1.
					String pay =  jsonResult.getString("pay");

					if(pay.equals("1")){

						pay_nos.setChecked(true);
					}else if(pay.equals("2")){

						pay_yess.setChecked(true);
					}else if(pay.equals("3")){

						pay_duos.setChecked(true);
					}
				} } catch (JSONException e) {

					e.printStackTrace(); showToast("数据解析异常"); }	 adapter = new MyAdapter();

			gridView.setAdapter(adapter);

			// Each cell fades in while sliding down from one cell height above, over 200 ms.
			AnimationSet set = new AnimationSet(true);

			Animation animation = new AlphaAnimation(0.0f, 1.0f);

			animation.setDuration(200);

			set.addAnimation(animation);

			animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,

					Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

			animation.setDuration(200);

			set.addAnimation(animation);

			// A delay of 0.5 starts each cell about 100 ms after the previous one.
			LayoutAnimationController controller = new LayoutAnimationController(set,

					0.5f);

			gridView.setLayoutAnimation(controller);

			// This is set even after a parse failure, so every later response is treated as a save
			// reply.
			mtype = true;
		}
	} @Override 	public void onBackPressed() {



		L.l("走了onBackPressed");

		// Closes the screen and plays a custom exit animation instead of the parent's back
		// handling.
		finish();

		overridePendingTransition(R.anim.toast_in2,R.anim.toast_out2);


	} class MyAdapter extends BaseAdapter{

		@Override
		public int getCount() {

			return list.size();
		}

		@Override
		public Bean getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Builds a new Button for each cell, coloured by the bean's select flag, so
		 * notifyDataSetChanged redraws the new state.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final Bean bean = getItem(position);
			Button b = new Button(HostActivity.this);
			AbsListView.LayoutParams params = new AbsListView.LayoutParams
					(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
			b.setLayoutParams(params);
			b.setGravity(Gravity.CENTER);
			b.setText(bean.getTname());
			b.setTextSize(15);
			if (bean.isSelect()) {
				b.setTextColor(Color.WHITE);
				b.setBackgroundResource(R.drawable.selected);
			} else {
				b.setTextColor(Color.parseColor("#07A7E1"));
				b.setBackgroundResource(R.drawable.normal);
			}
			b.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bean selected = getSelectedBean();
					// In single mode, the first selected bean is flipped first; if that is this
					// bean, the two flips cancel and it stays selected.
					if (single && selected != null) {
						selected.setSelect(!selected.isSelect());
					}
					bean.setSelect(bean.isSelect()?false:true);
					MyAdapter.this.notifyDataSetChanged();
				}
			});

			return b;
		}
	}



}
