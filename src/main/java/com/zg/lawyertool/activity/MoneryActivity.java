/*
 * Shows a two-tab withdrawal screen (wallet and the other balance) in a view pager, and asks the
 * server for the user's wallet details to learn whether a payout account is already set. onCreate
 * sets up the action bar, queues the wallet request with the stored user id, reads the "size"
 * extra to choose the first tab, builds the pages and wires the action-bar text button. getData
 * stores the account number from the response in hao. The button's click reads hao: if it is set,
 * a confirm dialog comes first; if not, it goes straight to the account-setup screen.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.MyFragmentPagerAdapter;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.fragment.MoneryFragment1;
import com.zg.lawyertool.fragment.MoneryFragment2;
import com.zg.lawyertool.util.BlurDialogFragment;
import com.zg.lawyertool.util.PagerSlidingTabStrip;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现页面TAB页
 */
public class MoneryActivity extends NetActivity{
	
    @Bind(R.id.tabstrip)
	PagerSlidingTabStrip tabs;
	@Bind(R.id.viewpager)
    ViewPager viewpager;
	/**
	 * Account number from the wallet response; it stays null until getData sees a non-empty value,
	 * so until then a click takes the unset branch.
	 */
	String hao;
	/**
	 * Index of the tab shown first: 0 opens the wallet tab and 1 the second tab.
	 */
	int size=0;
	String qian;
  
    private Fragment fragment1, fragment2;
    private final String[] titles = {"钱包","法内币"};    //tab的标题
  
    private List<Fragment> pages = new ArrayList<Fragment>();
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money2);
        ButterKnife.bind(this);
		initStateBar();
		initActionbar();
		setLeftBack(0);
		dialogInit();
		setTitles("提现");
		url="http://m.lawtool.example/index.php?m=fnmobile&c=api&a=wallet";
		rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
		// The wallet request is issued before the pager is built; only getData fills hao.
		loadData(false);
		Intent intent=getIntent();
		// Callers must pass "size" as a numeric string; a missing or non-numeric extra makes
		// parseInt throw here.
		size=Integer.parseInt(intent.getStringExtra("size"));
   	    initPagers();
   	    L.l("size=="+size);
        text.setVisibility(View.VISIBLE);
        text.setText("设置账号");
        text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View vew) {
				if(!Tools.isEmpty(hao)){
					// The label switches to "modify account" only on a click made after an account
					// is known, not when the response arrives.
					text.setText("修改账号");
					BlurDialogFragment dialog = BlurDialogFragment.newInstance(activity, "提示", "您已经设置过支付宝账号了，是否更换？", BlurDialogFragment.TYPE_CONFIRM_CANCEL, false, "去更换", "取消");
					dialog.OnConfirmListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent=new Intent(activity, AlipayActivity.class);
							startActivity(intent);
							AnimUtil.animTo(activity);
						}
					});
					dialog.show(((FragmentActivity)activity).getSupportFragmentManager(), "blur_sample");	
				}else{
					
					Intent intent=new Intent(activity, AlipayActivity.class);
					startActivity(intent);
					AnimUtil.animTo(activity);
				}
			}
		});
        
    }
    /**
     * Appends both fragments to pages on every call, so it must run only once or the pager gets
     * duplicate pages. The colours are set only when fragment1 is first created. The adapter is
     * set before setCurrentItem(size), and the strip is attached last, once the pager has its
     * pages and its starting item.
     */
    private void initPagers(){
        if(fragment1 == null){
        	tabs.setIndicatorColor(Color.parseColor("#42CDFF"));
        	tabs.setSelectedTextColor(Color.parseColor("#42CDFF"));
            fragment1 = new MoneryFragment1();
        }
        if(fragment2 == null){
            fragment2 = new MoneryFragment2();
        }
        pages.add(fragment1);
        pages.add(fragment2);
        viewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), pages, titles));
        viewpager.setCurrentItem(size);
        tabs.setViewPager(viewpager);
    }
   
    @Override
	protected void getData(JSONObject jsonResult) throws JSONException {
	// The "reason" object must hold "zhifuhao", or getString throws JSONException to the caller.
	// Only a non-empty value overwrites hao, so an empty one leaves it as it was.
	JSONObject jsonObject=jsonResult.getJSONObject("reason");
	if(!Tools.isEmpty(jsonObject.getString("zhifuhao"))){
		hao=jsonObject.getString("zhifuhao");
	}
	}
}
