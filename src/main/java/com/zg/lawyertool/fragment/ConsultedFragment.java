/*
 * Switches between two child lists inside the R.id.consule container using two radio buttons,
 * showing the chosen child and hiding the other. The chosen tab is written to MainActivity with
 * setTab and restored from getTab in onCreateView. Every switch calls preClick for a fresh
 * transaction that hides both children, then adds or shows one child and commits. The second tab
 * needs a login, and a result from HostActivity removes a row from the first child's list.
 */
package com.zg.lawyertool.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.HostActivity;
import com.zg.lawyertool.activity.MainActivity;
import com.zg.lawyertool.base.BaseFragment;
import com.zg.lawyertool.util.MyConstant;

import feifei.library.util.L;

public class ConsultedFragment extends BaseFragment implements
		View.OnClickListener {

	private FragmentManager fragmentManager;
	private MainActivity activity;
	private FragmentTransaction transaction;
	RadioButton radio_public, radio_second;
	/**
	 * -1 means nothing is shown yet, so the first setTabSelection call is never skipped by the
	 * same-tab check.
	 */
	private int current = -1;
	public static int tabsize = 0;

	@Override
	public void onAttach(Activity context) {
		super.onAttach(context);
		// The cast fails for any host that is not MainActivity, which holds the tab state and the
		// action bar button used below.
		activity = (MainActivity) context;

	}

	public static ConsultedFragment newInstance(int select) {

		ConsultedFragment fragment = new ConsultedFragment();

		Bundle args = new Bundle();

		args.putInt("select", select);

		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		view = inflater.inflate(R.layout.fragment_consulted, container, false);
		initActionBar();
		setActionbarTitle("咨询");// 设置标题
		actionbar_right2.setVisibility(View.VISIBLE);
		actionbar_right2.setBackgroundResource(R.drawable.ic_select);
		// Logged-in users open HostActivity with types "2" under REQUEST_1, the code
		// onActivityResult checks for.
		actionbar_right2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!isLogin()) {
					gotoLogin();
				} else {
					Intent intent = new Intent(activity, HostActivity.class);
					intent.putExtra("types", "2");
					startActivityForResult(intent, MyConstant.REQUEST_1);
					getActivity().overridePendingTransition(R.anim.toast_in,
							R.anim.hold);
				}
			}
		});
	
		radio_public = (RadioButton) view.findViewById(R.id.radio_public);
		radio_second = (RadioButton) view.findViewById(R.id.radio_second);
	
		radio_public.setOnClickListener(this);
		radio_second.setOnClickListener(this);
		fragmentManager = getFragmentManager();

		setTabSelection(activity.getTab());

		return view;

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.radio_public:
			setTabSelection(0);
			break;
		case R.id.radio_second:
			// Without a login the check goes back to the first radio button and the shown child
			// does not change.
			if (!base.isLogin()) {
				radio_public.setChecked(true);
				radio_second.setChecked(false);
				base.gotoLogin();

			} else {
				activity.getActionbar_right2().setVisibility(View.GONE);
				setTabSelection(1);
			}
			break;

		}
	}

	// 点击选项卡
	public void setTabSelection(int index) {

		switch (index) {
		case 0:
			if (current == 0) {// 点击同样的选项时跳过
				return;
			}
			current = 0;
			activity.setTab(0);
			// preClick must run before add or show, because it replaces transaction with a new one
			// that already hides both children.
			preClick(true);
			radio_public.setChecked(true);
			radio_second.setChecked(false);
			// The child is added only on first selection; later selections show the kept instance,
			// so switching does not rebuild it.
			if (listfragment == null) {
				listfragment = new ConsultedListFragment();
				transaction.add(R.id.consule, listfragment);
			} else {
				transaction.show(listfragment);
			}
			activity.getActionbar_right2().setVisibility(View.VISIBLE);
			break;
		case 1:
			if (current == 1) {
				return;
			}
			current = 1;
			 activity.setTab(1);

			radio_public.setChecked(false);
			radio_second.setChecked(true);
			preClick(true);
			if (questfragment == null) {
				questfragment = new ConsultedQuestFragment();
				transaction.add(R.id.consule, questfragment);
			} else {
				transaction.show(questfragment);
			}

			break;
		}
		transaction.commit();
	}

	void preClick(boolean hide) {
		transaction = fragmentManager.beginTransaction();
		if (hide) {
			hideFragments(transaction);
		}
	}

	ConsultedListFragment listfragment;
	ConsultedQuestFragment questfragment;

	/**
	 * 将所有的Fragment都置为隐藏状态。
	 * 
	 * @param transaction
	 *            用于对Fragment执行操作的事务
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (listfragment != null) {
			transaction.hide(listfragment);
		}
		
		if (questfragment != null) {
			transaction.hide(questfragment);
		}
		

	}

	/**
	 * Acts only while tab 0 is current and passes the static tabsize; with tabsize 0 the same-tab
	 * check returns at once.
	 */
	public void refresh() {
		if (current == 0) {
			setTabSelection(tabsize);

		}
	}

	/**
	 * listfragment exists only after tab 0 has been selected once.
	 */
	public void shuaxin() {
		L.l("走list刷新");
		listfragment.shuaxin();
	}

	public void delete(int datas) {
		listfragment.re(datas);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must match; the removed row index comes from "refresh_position", -1 when the
		// extra is missing.
		if (resultCode == MyConstant.RESULT_1 && requestCode == MyConstant.REQUEST_1) {
			delete(data.getIntExtra("refresh_position", -1));
		}
	}

}
