/*
 * Base activity for a paged list that is filled by POST requests to url. It expects url, cls and
 * adapter to be set before init runs and before the first load. onResume calls refresh, which
 * clears the data and asks for page 1. Scrolling to the end of the list, or tapping the empty
 * text, loads the next page when the list's tag is "true"; when mvoid is "video" it opens
 * GoodActivity instead. Each response's reason array is parsed into cls beans and appended to
 * data, and its haveMore value is stored as the list's tag to allow or stop further loads.
 */
package com.zg.lawyertool.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zg.lawyertool.R;
import com.zg.lawyertool.activity.GoodActivity;
import com.zg.lawyertool.base.BaseActionbarActivity;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;
import feifei.library.util.MyBaseAdapter;
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * lsitview通用模块的基础界面
 * 1. 基本的设施
 * 2. 基本的使用套路
 * 
 * @param <T>
 */
public abstract class ListBaseActivity<T> extends BaseActionbarActivity {

	/**
	 * The list's tag holds the last haveMore string from the server and decides whether another
	 * page may be requested.
	 */
	protected ListView listView;
	protected TextView emptyTextView; //空白时界面显示
	
	protected MyBaseAdapter adapter;
	protected View footer;
	protected TextView footerTV; //底部提示控件
	protected ProgressBar footerPB; //底部加载进度
	
	protected List<T> data; //数据
	protected Class<T> cls; //数据中Bean的类型
	protected RequestParams rp; //请求对象
	protected String url; //请求的url
	
	/**
	 * The value "video" makes load-more and empty-text taps open GoodActivity instead of loading
	 * more rows.
	 */
	protected String mvoid="1";

	/**
	 * While true, loads show the blocking progress dialog. Only a successful response sets it to
	 * false, so after a failure the dialog is still used on the next try.
	 */
	protected boolean first=true; //初次请求数据
	
	protected int pageSize = 10; //对象数量
	/**
	 * The next page to request. loadData sends it and then increments it, and onFailure decrements
	 * it again.
	 */
	protected int pageNum = 1; //页面数量
	protected String mfoot;

	
	/**
	 * data and rp are created here, so reset and refresh can clear them before any load has run.
	 */
	public ListBaseActivity() {
		data = new ArrayList<T>();
		rp = new RequestParams();
	}
	
	/**
	 * Requires a content view that has R.id.list. initViews runs first because the listeners need
	 * listView, and initType runs before setAdapter, presumably so the subclass can prepare the
	 * adapter.
	 */
	public void init()  {
		dialogInit();
		
		initViews();
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The footer is also a list row, so taps on it are ignored rather than passed to
				// itemClick as a position.
				if (view != footer) {
					itemClick(position);
				}
			}
		});
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// getCount includes the footer row, so this fires once scrolling stops with the
				// footer itself on screen.
				if (scrollState == SCROLL_STATE_IDLE
						&& view.getLastVisiblePosition() == view.getCount() - 1) {
					// 滑动到最后一条
					L.l("loadData方法");
					if (listView.getTag().equals("true")) {
						if(mvoid.equals("video")){
							gotoActivity(GoodActivity.class);
						}else{
							loadData();
						}
						
					}

				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
		
		initType();
		
		// 动画效果展示
		AnimUtil.animListShow2(listView);
		// 设置数据
		listView.setAdapter(adapter);
			
	}

	
	protected void initViews() {
		listView = (ListView) findViewById(R.id.list);
		// 处理空白时显示的控件
		Tools tools = new Tools();
		// The empty view is added to the list's parent so that setEmptyView can show it in the
		// list's place while the adapter has no rows.
		View emptyView = tools.getEmptyView(activity, 0);
		((ViewGroup) listView.getParent()).addView(emptyView);
		emptyTextView = tools.getEmptyText();
		emptyTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(mvoid.equals("video")){
					gotoActivity(GoodActivity.class);
				}else{
					loadData();
				}
			}
		});
		listView.setEmptyView(emptyView);

		// 处理刷新控件的显示
		footer = LayoutInflater.from(activity).inflate(
				R.layout.listview_footer, null);
		footerTV = (TextView) footer.findViewById(R.id.footer_tv);
		footerPB = (ProgressBar) footer.findViewById(R.id.footer_pb);
		// Added here, before init calls setAdapter, because older ListView versions accept footers
		// only before an adapter is set.
		listView.addFooterView(footer);

	}
	/**
	 * 重置模块
	 */
	public void reset(){
		// Clears the data and paging state without making a request.
		data.clear();
		pageNum=1;
		adapter.notifyDataSetChanged();
	}
	
	public void loadData() {
		// A fresh RequestParams is needed for each call, or pageno and pagesize from the previous
		// page would pile up as duplicate query parameters.
		rp = new RequestParams();
		refreshParmas();
		// Sends the current page and then advances it; with pageNum 1 the request carries "1" and
		// pageNum becomes 2.
		rp.addQueryStringParameter("pageno", String.valueOf(pageNum++));
		rp.addQueryStringParameter("pagesize", String.valueOf(pageSize));
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, url, rp,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						super.onStart();
						// Only the first load blocks with a dialog; later pages show progress in
						// the footer.
						if (first) {
							dialogProgress("加载中");
						}
						updateFooter(true, "加载中");
						emptyTextView.setText("加载中");
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// Undoes the increment so a retry asks for the same page; a failed request
						// for page 3 moves pageNum from 4 back to 3.
						pageNum--;
						if(first){
							dialogDismiss();
						}
						updateFooter(false, "网络开小差了");
						emptyTextView.setText("网络出错，点击重试");
					}

					@Override
					public void onSuccess(ResponseInfo<String> resp) {
						String result = resp.result;
						
						L.l("获得结果=="+result);
						
						try {
							JSONObject jo = new JSONObject(result);
							if (Tools.isSuccess(jo)) {
								String haveMore = jo.getString("haveMore");
								// Set before the array is parsed, so the tag already reflects this
								// response even if parsing later fails.
								listView.setTag(haveMore);
								
												// The value "false" means the last page has arrived;
												// any other value offers more.
												if ("false".equals(haveMore)) {
													L.l("已加载全部");
													updateFooter(
															false,
															"亲,已经没有更多数据啦");
												} else {
													updateFooter(false, "上拉显示更多");
												}
								 
							// The reason field is read twice: once as a JSONArray to check its
							// length, and once through fastjson to turn it into cls beans.
							JSONArray ja = jo.getJSONArray("reason");
								// An empty page leaves data unchanged; the empty message is
								// visible only if the list was already empty.
								if (ja.length() > 0) {
									listView.setTag(haveMore);
									// 有数据
									data.addAll(JSON.parseArray(
											jo.getString("reason"), cls));
									adapter.notifyDataSetChanged();
									if ("false".equals(haveMore)) {
										L.l("已加载全部");
										updateFooter(false,
												"亲,已经没有更多数据啦");
									}
								} else {
									// 空数据
									adapter.notifyDataSetChanged();
									// mfoot, when set, replaces the default empty-list message.
									if(Tools.isEmpty(mfoot)){
										emptyTextView.setText("暂无数据");
									}else{
										emptyTextView.setText(mfoot);
									}
									
								}
							} else {
								updateFooter(false, "数据解析异常");
								emptyTextView.setText("数据解析异常");
							}
						} catch (JSONException e) {
							e.printStackTrace();
							updateFooter(false, "数据解析异常");
							emptyTextView.setText("数据解析异常");
							if(first){
								dialogDismiss();
							}
						}
						if (first) {
							dialogDismiss();
						}
						// Any successful response ends the first-load phase, even one whose body
						// could not be parsed.
						first = false;
					}
				});

	}

	/**
	 * animated shows the spinner next to the text; false hides it.
	 */
	protected void updateFooter(boolean animated, String info) {
		footerPB.setVisibility(animated ? View.VISIBLE : View.GONE);
		footerTV.setText(info);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so coming back to the screen reloads the list from page 1.
		refresh();
	}
	
	/**
	 * 刷新界面 
	 */
	public void refresh(){
		dialogInit();
		first = true;
		rp = new RequestParams();
		refreshParmas();
		L.l("date=="+data.toString());
		data.clear();
		pageNum = 1;
		loadData();
	}

	/**
	 * 添加加载更多时的刷新参数
	 */
	protected abstract void refreshParmas();
	
	/**
	 * 点击一条时的动作
	 * @param position
	 */
	protected abstract void itemClick(int position);

	/**
	 * 初始化各种控件
	 */
	protected abstract void initType();
	
	
	

	
}
