/*
 * Lets the user pick a complaint cause and submit a complaint against a lawyer. onCreate requests
 * the cause list. While mtype is false, getData fills list, shows each cause as a button in the
 * grid through MyAdapter and animates the grid in. The confirm action of the dialog from confirm
 * gathers the selected cause, points url at the complaint endpoint, adds the parameters and calls
 * loadData. It then sets mtype, so getData reads the next reply as the submission result.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.L;
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import mvp.model.Complain;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplainActivity extends NetActivity {

	@Bind(R.id.grid)
	GridView gridView;
	@Bind(R.id.sav)
	Button sav;
	@Bind(R.id.et_content)
	EditText et_content;
	List<Complain> list = new ArrayList<Complain>();
	/**
	 * When true, selecting an item deselects the previously selected one, so at most one cause is
	 * selected at a time.
	 */
	boolean single = true;
	MyAdapter adapter;
	/**
	 * False while the cause list is expected, true once a complaint has been submitted; getData
	 * branches on it.
	 */
	boolean mtype = false;
	String defendant = "";
	String coopid = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complain);
		ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		setLeftBack(0);
		dialogInit();
		setTitles("投诉申请");
		actionbar_right2.setVisibility(View.GONE);
		Intent intent = getIntent();
		defendant = intent.getStringExtra("defendant");
		coopid = intent.getStringExtra("coopid");
		url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=cause";
		loadData();

	}

	@OnClick(R.id.sav)
	public void confirm() {
		String title = "提示";
		String content = "确定对该律师进行投诉吗？";
		int confirm = 1;
		boolean cancel = false;
		BlurDialogFragment fragment = BlurDialogFragment.newInstance(activity, title, content, confirm, cancel, "立即投诉", "取消");
		fragment.OnConfirmListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String sbid = "";
				StringBuffer sb = new StringBuffer();
				// The causename of each selected item is appended with a trailing comma, and sbid
				// keeps the id of the last one. With single set there is at most one, so a
				// selected cause X yields "X,".
				for (Complain bean : list) {
					if (bean.isSelect()) {
						sb.append(bean.getCausename() + ",");
						sbid = bean.getId();
					}
				}
				String temp = sb.toString();
				if (!Tools.isEmpty(temp)) {
					// Drops the final comma, so "X," becomes "X" and "X,Y," would become "X,Y".
					String result = sb.toString().substring(0, sb.toString().length() - 1);
					L.l("defendant==" + defendant);
					L.l("coopid==" + coopid);
					url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=complain";
					rp.addQueryStringParameter("defendant", defendant);
					rp.addQueryStringParameter("coopid", coopid);
					rp.addQueryStringParameter("causeid", sbid);
					rp.addQueryStringParameter("causename", result);
					rp.addQueryStringParameter("details", et_content.getText().toString());
					rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
					loadData();
					mtype = true;
				} else {
					showToast("请至少选择一项");
				}

			}

		});
		// activity has to be a FragmentActivity, or this cast throws.
		fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "blur_sample");

	}

	// 返回第一个已选中的item，没有则为null
	private Complain getSelectedBean() {
		for (Complain bean : list) {
			if (bean.isSelect()) {
				return bean;
			}
		}
		return null;
	}

	@Override
	protected void getData(JSONObject jsonResult) throws JSONException {
		if (!mtype) {
			try {
				// getJSONArray throws when reason is missing or not an array. That is caught, a
				// toast is shown, and the grid is still set up below with whatever list holds.
				JSONArray json = jsonResult.getJSONArray("reason");
				if (json.length() > 0) {
					list.addAll(JSON.parseArray(jsonResult.getString("reason"), Complain.class));
					for (Complain bean : list) {
						bean.setRelation();
					}
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
				showToast("数据解析异常");
			}
			adapter = new MyAdapter();
			gridView.setAdapter(adapter);

			AnimationSet set = new AnimationSet(true);
			Animation animation = new AlphaAnimation(0.0f, 1.0f);
			animation.setDuration(300);
			set.addAnimation(animation);
			Animation animation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
					Animation.RELATIVE_TO_SELF, 0.0f);
			animation1.setDuration(300);
			set.addAnimation(animation1);
			// Each grid item fades in and slides down from one item height above over 300 ms. The
			// 0.5 delay starts each next item half a duration later, so the third item begins at
			// 300 ms.
			LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
			gridView.setLayoutAnimation(controller);
		} else {
			// A missing reason throws JSONException out of getData. Only "success" closes the
			// screen; "complain" and "end" give specific messages, and anything else gives a
			// general failure.
			String reason = jsonResult.getString("reason");
			if (reason.equals("success")) {
				Tools.toast(activity, "已提交投诉信息");
				activity.finish();
			} else if (reason.equals("complain")) {
				showToast("您已经投诉过了");
			} else if (reason.equals("end")) {
				showToast("业务已经完成，不能投诉了");
			} else {
				showToast("提交投诉信息失败");
			}
		}
	}

	class MyAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Complain getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final Complain bean = getItem(position);
			// A new Button is built on every call and convertView is not reused, so each redraw
			// recreates the buttons and their click handlers.
			Button button = new Button(ComplainActivity.this);
			// 定义点好后每一项的样式，设置为全屏(fill_parent->wrap_content即可显示为文字的大小)
			android.widget.AbsListView.LayoutParams params = new android.widget.AbsListView.LayoutParams(
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					android.view.ViewGroup.LayoutParams.MATCH_PARENT);
			button.setLayoutParams(params);
			button.setGravity(Gravity.CENTER);// 设置字样剧中显示
			L.l("===" + bean.getCausename());
			button.setText(bean.getCausename());
			button.setTextSize(15f);
			if (bean.isSelect()) {
				button.setTextColor(Color.WHITE);
				button.setBackgroundResource(R.drawable.selected);
			} else {
				button.setTextColor(Color.parseColor("#07A7E1"));// 没点中之前的为字为蓝色
				button.setBackgroundResource(R.drawable.normal);
			}
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Complain selected = getSelectedBean();
					// Tapping another item while one is selected clears the old one first; tapping
					// the selected item only toggles it off below. With A selected, tapping B
					// turns A off and B on.
					if (single && selected != null && selected != bean) {
						selected.setSelect(!selected.isSelect());
					}
					bean.setSelect(bean.isSelect() ? false : true);
					// Redraws the grid so every button picks up its new colour and background.
					MyAdapter.this.notifyDataSetChanged();
				}
			});

			return button;
		}

	}
}
