/*
 * Host screen with two radio tabs that swap a child list into R.id.client. Tab 0 is the
 * cooperation list (ClientListFragment) and tab 1 is the entrusted list (ClientEntrustFragment).
 * The selected tab is kept in current and mirrored into MainActivity through setTab, and onResume
 * reselects the tab the activity reports. Tab 0 also takes over the activity's action-bar text
 * views. Each switch opens a transaction with preClick, replaces the child and commits.
 */
package com.zg.lawyertool.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.AddAssistActivity;
import com.zg.lawyertool.activity.MainActivity;
import com.zg.lawyertool.base.BaseFragment;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;

public class ClientFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Cast in onAttach, so the host must be MainActivity; its action-bar views and tab index are
	 * driven from here.
	 */
	private MainActivity activity;
	private FragmentManager fragmentManager;
	private FragmentTransaction transaction;
	RadioButton radio_xiezhu;
	RadioButton radio_weituo;

	/**
	 * -1 means no tab has been built yet, so the first setTabSelection always replaces the child.
	 */
	private int current = -1;
	ClientListFragment clientlistfragment;
	ClientEntrustFragment entrusfragment;
	boolean type = false;//设置点击的标志
	/**
	 * Index that refresh passes to setTabSelection; it is 0 unless set elsewhere.
	 */
	public static int tabsize=0;
	/**
	 * Scope passed to the list fragment built when tab 0 is selected.
	 */
	String local="1";
	
	@Override
	public void onAttach(Activity context) {
		super.onAttach(context);
		activity = (MainActivity) context;
	}

	/**
	 * 传送底部导航进来的标志值
	 * @param select
	 * @return
	 */
	public static ClientFragment newInstance(int select) {
		ClientFragment f = new ClientFragment();
		Bundle args = new Bundle();
		args.putInt("select", select);
		f.setArguments(args);
		return f;
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		 View view = inflater.inflate(R.layout.fragment_client, container, false);
		radio_xiezhu = (RadioButton) view.findViewById(R.id.radio_xiezhu);
		radio_weituo = (RadioButton) view.findViewById(R.id.radio_weituo);

		radio_xiezhu.setOnClickListener(this);
		radio_weituo.setOnClickListener(this);
		fragmentManager = getFragmentManager();
		return view;
	}       

	@Override
	public void onResume() {
		super.onResume();
		L.l("activity.getTab()=="+activity.getTab());
		// Reapplies the tab stored in MainActivity; when it equals current, nothing is rebuilt.
		setTabSelection(activity.getTab());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.radio_xiezhu:
			setTabSelection(0);
			break;
		case R.id.radio_weituo:
			setTabSelection(1);
			break;

		default:
			break;
		}
	}

	public int getTab() {
		return current;
	}

	/**
	 * Selecting the tab that is already current returns before any transaction starts. Otherwise
	 * the transaction opened by preClick is committed after the replace.
	 */
	public void setTabSelection(int index) {
		switch (index) {
		
		case 0:
			if (current != 0) {
				current = 0;
				activity.setTab(0);
				// Must come before transaction.replace below, because it creates the transaction
				// that line uses.
				preClick(true);
				radio_xiezhu.setChecked(true);
				radio_weituo.setChecked(false);
				activity.getActivtext().setVisibility(View.VISIBLE);
				activity.getText().setVisibility(View.VISIBLE);
				activity.getActivtext().setText("新建协作");
				activity.getActivtext().setTextColor(Color.parseColor("#ADFFFF"));
				activity.getActivtext().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(activity, AddAssistActivity.class));

						AnimUtil.animTo(activity);

					}

				});
				activity.getText().setText("查看全部");
				activity.getText().setTextColor(Color.parseColor("#ADFFFF"));
				activity.getText().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Each tap replaces the child with a new ClientListFragment of the other
						// scope; only the switch made while type is true requires a login.
						if (type == true) {
							if (!base.isLogin()) {
								base.gotoLogin();
							} else {
								activity.getText().setText("查看全部");
								base.showToast("查看本地");
								type = false;
								// newInstance is static, so this call works even though it is made
								// through the field.
								clientlistfragment=clientlistfragment.newInstance("1");
								fragmentManager.beginTransaction().replace(R.id.client, clientlistfragment).commit();
							}
						} else {
							activity.getText().setText("查看本地");
							base.showToast("查看全部");
							type = true;
							clientlistfragment=clientlistfragment.newInstance("0");
							fragmentManager.beginTransaction().replace(R.id.client, clientlistfragment).commit();

						}
					}
				});
				L.l("传值local=="+local);
				clientlistfragment=clientlistfragment.newInstance(local);
				transaction.replace(R.id.client, clientlistfragment);
			}else
				return;
			break;
		case 1:
			if (current != 1) {
				// Hides the action-bar views that the cooperation tab uses.
				activity.getActivtext().setVisibility(View.GONE);
				activity.getText().setVisibility(View.GONE);
				activity.getActionbar_right2().setVisibility(View.GONE);
				current = 1;
				activity.setTab(1);
				radio_xiezhu.setChecked(false);
				radio_weituo.setChecked(true);
				preClick(true);
				// The entrusted list always starts with scope "0".
				entrusfragment = ClientEntrustFragment.newInstance("0");
				transaction.replace(R.id.client, entrusfragment);
			}else
			return;
			break;

		default:
			break;
		}
		// One commit per call covers whichever replace was queued.
		transaction.commit();
	}

	/**
	 * 开始一个新的事务
	 */
	void preClick(boolean hide) {
		// A committed transaction can't be committed again, so every tab switch needs this fresh
		// one.
		transaction = fragmentManager.beginTransaction();
	}

	/**
	 * 把所有界面隐藏，为替换或显示界面做准备
	 * 
	 * @param transaction
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (clientlistfragment != null) {
			transaction.hide(clientlistfragment);
		}
		if (entrusfragment != null) {
			transaction.hide(entrusfragment);
		}
	}

	public void refresh() {
		// Only acts while tab 0 is shown. Resetting current to -1 defeats the early return, so
		// setTabSelection(tabsize), which is 0 by default, rebuilds the list.
		if (current == 0) {
			current = -1;
			setTabSelection(tabsize);
		}
	}

	/**
	 * Forwards the row removal to the child list. The matching tab must have been built, or the
	 * field is still null.
	 */
	public void delete1(int datas) {
		clientlistfragment.re(datas);
	}

	public void delete2(int datas) {
		entrusfragment.re(datas);
	}

	public void ref() {
	}

}
