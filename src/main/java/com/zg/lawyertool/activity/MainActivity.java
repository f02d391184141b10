/*
 * Hosts the app's main screen: four fragments in a ViewPager with a row of ColorTab indicators
 * whose icon alpha marks the current page. initViews builds the fragment list, which
 * FragmentAdapter serves by position, and links the tabs in the same order through mTabIndicator,
 * so tab index and page index must match. Tab taps jump straight to a page, while swipes crossfade
 * the two neighbouring tabs in MainTabOnPageChangeListener. onCreate also shows a guide fragment
 * on first launch and starts an update check.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.update.UmengUpdateAgent;
import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.fragment.ClientEntrustFragment;
import com.zg.lawyertool.fragment.ClientListFragment;
import com.zg.lawyertool.fragment.ConsultedListFragment;
import com.zg.lawyertool.fragment.MainGuideFragment;
import com.zg.lawyertool.fragment.MyFragment;
import com.zg.lawyertool.util.ColorTab;

import feifei.library.util.ConfigUtil;
import feifei.library.util.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 界面--主界面
 */
public class MainActivity extends NetActivity {

    public static int tabsize=0;

    private ConsultedListFragment fragment1;//未接受委托
    private ClientListFragment fragment2;//以接受委托
    private ClientEntrustFragment fragment3;//委托中心
    private MyFragment fragment4;//我的
    private ArrayList<Fragment> fragmentList;//Fragment列表
    @Bind(R.id.viewpager)
    ViewPager mPager;//页卡内容
    @Bind(R.id.id_indicator_one)
    ColorTab radioButtonHome;
    @Bind(R.id.id_indicator_two)
    ColorTab radioButtonApps;
    @Bind(R.id.id_indicator_three)
    ColorTab radioButtonCircle;
    @Bind(R.id.id_indicator_four)
    ColorTab radioButtonUserCenter;
    private int current=-1;
    private static final int TAB_HOME = 0;
    private static final int TAB_APPS = 1;
    private static final int TAB_CIRCLE = 2;
    private static final int TAB_USER_CENTER = 3;
    /**
     * Tabs in page order; the TAB_ constants index into it, and onPageScrolled uses page positions
     * directly.
     */
    private List<ColorTab> mTabIndicator = new ArrayList<ColorTab>();

    private int tab = 0;

    public void setTab(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }

    MoreWindow mMoreWindow;

    String local="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initViews();
        initStateBar();
        initActionbar();
        actionBar.setVisibility(View.GONE);
        initFirst();
        dialogInit();
        setSwipeFalse();
        L.l("进入检查更新");
        // UmengUpdateAgent.update checks for a newer app version each time this screen is created.
        UmengUpdateAgent.update(this);//友盟升级
    }

    /**
     * 检查是否第一次进入MainActivity,启动欢迎页面
     */
    private void initFirst() {
        // First-run check: the flag defaults to true, so the guide covers R.id.container once, and
        // writing false skips it on every later launch.
        if (ConfigUtil.readBoolean(activity, "main_first", true)) {
            FragmentManager fm=getSupportFragmentManager();
            FragmentTransaction transaction=fm.beginTransaction();
            transaction.replace(R.id.container, new MainGuideFragment()).commit();
            ConfigUtil.write(activity, "main_first", false);
        }
    }

    // 初始化布局
    private void initViews() {
        fragment1 = new ConsultedListFragment();
        fragment2 = new ClientListFragment();
        fragment2 = ClientListFragment.newInstance(local);
        fragment3 = new ClientEntrustFragment();
        fragment3 = ClientEntrustFragment.newInstance(local);
        fragment4 = new MyFragment();
        fragmentList = new ArrayList<Fragment>();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        // Page i shows fragmentList.get(i), so the order of the adds above fixes which fragment
        // each tab opens.
        mPager.setAdapter(new FragmentAdapter(getSupportFragmentManager()));
        mPager.setCurrentItem(0);
        // A limit of 3 keeps all four pages alive, since every page is at most three away from any
        // other.
        mPager.setOffscreenPageLimit(3);
        mPager.setOnPageChangeListener(new MainTabOnPageChangeListener());
        mTabIndicator.add(radioButtonHome);
        mTabIndicator.add(radioButtonApps);
        mTabIndicator.add(radioButtonCircle);
        mTabIndicator.add(radioButtonUserCenter);
        // Lights the first tab to match page 0.
        radioButtonHome.setIconAlpha(1.0f);
        mPager.setCurrentItem(0);
    }

    /**
     * 重置按钮颜色
     */
    private void resetOtherTabs() {
        // Sets every tab icon to alpha 0 so the caller can light exactly one.
        for (int i = 0; i < mTabIndicator.size(); i++) {
            mTabIndicator.get(i).setIconAlpha(0);
        }
    }

    @OnClick(R.id.add_layout)
    public void anYuan(View view){
        showMoreWindow(view);
    }

    private void showMoreWindow(View view){
        // Created and initialised on first use only; later calls reuse the same window.
        if (mMoreWindow==null){
            mMoreWindow=new MoreWindow(this);
            mMoreWindow.init();
        }
        mMoreWindow.showMoreWindow(view,100);
    }

    /**
     * Tab按钮点击
     * @param v tab点击控件
     */
    @OnClick({R.id.id_indicator_one,R.id.id_indicator_two,R.id.id_indicator_three,R.id.id_indicator_four})
    public void onHomeClick(View v) {
        // Tabs are reset first, then the tapped one is lit and the pager moves without smooth
        // scrolling, skipping the pages in between.
        resetOtherTabs();
        switch (v.getId()) {
            case R.id.id_indicator_one:
                mTabIndicator.get(TAB_HOME).setIconAlpha(1.0f);
                mPager.setCurrentItem(0, false);
                break;
            case R.id.id_indicator_two:
                mTabIndicator.get(TAB_APPS).setIconAlpha(1.0f);
                mPager.setCurrentItem(1,false);
                break;
            case R.id.id_indicator_three:
                mTabIndicator.get(TAB_CIRCLE).setIconAlpha(1.0f);
                mPager.setCurrentItem(2,false);
                break;
            case R.id.id_indicator_four:
                mTabIndicator.get(TAB_USER_CENTER).setIconAlpha(1.0f);
                mPager.setCurrentItem(3,false);
                break;
            default:
                break;
        }
    }

    private long exitTime = 0;
    @Override
    public void onBackPressed() {
        // Back exits only if pressed again within 2000 ms: a press at 0 ms toasts, one at 1500 ms
        // exits, and one at 2500 ms toasts again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次返回键退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if(current==0){
            current=-1;
            L.l(current);
            L.l("tabsize=="+tabsize);
        }
    }

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.l("requestCode=="+requestCode);
        L.l("resultCode=="+resultCode);
    }

    public class MainTabOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Crossfades the tabs on either side of a swipe: position 1 with offset 0.3 gives tab
            // 1 alpha 0.7 and tab 2 alpha 0.3. An offset of 0 is skipped, which also keeps
            // position + 1 inside the list when resting on the last page.
            if (positionOffset > 0) {
                ColorTab left = mTabIndicator.get(position);
                ColorTab right = mTabIndicator.get(position + 1);
                left.setIconAlpha(1 - positionOffset);
                right.setIconAlpha(positionOffset);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int id) {
            switch (id) {
                default:
                    break;
            }
        }
    }

    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built fragment instances from fragmentList instead of creating new
            // ones.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

}
