/*
 * Paged list fragment. Subclasses set url, cls and adapter in initType, add request parameters in
 * refreshParmas, and handle taps in itemClick. onCreateView builds the list with an empty view and
 * a loading footer, and onResume calls refresh, which empties data and restarts at page 1.
 * loadData posts to url with the subclass parameters plus pageno and pagesize, appends the parsed
 * reason array to data as cls objects, and stores haveMore in the list's tag. Scrolling to the
 * last row while that tag is "true" requests the next page.
 */
package com.zg.lawyertool.base;

import android.os.Bundle;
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

import feifei.library.util.L;
import feifei.library.util.MyBaseAdapter;
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * listview通用模块的Fragment，用法同util.ListBaseActivity
 *
 * @param <T>
 */
public abstract class ListBaseFragment<T> extends BaseFragment {

    protected ListView listView;
    protected TextView emptyTextView; //空白时界面显示

    protected MyBaseAdapter adapter;
    protected View footer;
    protected TextView footerTV; //底部提示控件
    protected ProgressBar footerPB; //底部加载进度

    /**
     * initType must build the adapter over this list, because results are appended here before
     * notifyDataSetChanged is called.
     */
    protected List<T> data = new ArrayList<T>(); //数据
    protected Class<T> cls; //数据中Bean的类型
    protected RequestParams rp = new RequestParams(); //请求对象
    protected String url; //请求的url
    /**
     * Custom text for an empty list; when it is null or empty, "暂无数据" is shown instead.
     */
    protected String mfoot;

    protected boolean needToolbar = false; //是否显示标题栏

    protected int pageSize = 10; //对象数量
    /**
     * The next page to request; loadData sends it and then increments it.
     */
    protected int pageNum = 1; //页面数量

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_list, container, false);
        listView = (ListView) view.findViewById(R.id.list);
        // 处理空白时显示的控件
        Tools tools = new Tools();
        View emptyView = tools.getEmptyView(fragment, 0);
        ((ViewGroup) listView.getParent()).addView(emptyView);
        emptyTextView = tools.getEmptyText();
        // Tapping the empty text retries by requesting the current pageNum again.
        emptyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        listView.setEmptyView(emptyView);
        footer = inflater.inflate(R.layout.listview_footer, null);
        footerTV = (TextView) footer.findViewById(R.id.footer_tv);
        footerPB = (ProgressBar) footer.findViewById(R.id.footer_pb);
        listView.addFooterView(footer);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The footer counts as a list item, so taps on it are filtered out here.
                if (v != footer) {
                    itemClick(parent, v, position);
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView v, int scrollState) {
                // getCount includes the footer, so the last visible position equals count - 1 only
                // when the footer is in view. With 10 data rows, for example, the footer is
                // position 10 and the count is 11.
                if (scrollState == SCROLL_STATE_IDLE && v.getLastVisiblePosition() == v.getCount() - 1
                        && "true".equals(listView.getTag())) {
                    // 滑动到最后一条
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // initType runs before setAdapter so that adapter is set by then, and needToolbar is read
        // right after it to show or hide the title bar.
        initType();
        view.findViewById(R.id.actionlayout).setVisibility(needToolbar ? View.VISIBLE : View.GONE);
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment reloads the list from page 1.
        refresh();
    }

    /**
     * 刷新界面
     */
    public void refresh() {
        rp = new RequestParams();
        refreshParmas();
        // Existing rows are dropped before the first page comes back, so the list briefly shows as
        // empty.
        data.clear();
        pageNum = 1;
        loadData();
    }

    /**
     * 手动重置后刷新列表
     */
    public void refview() {
        adapter.notifyDataSetChanged();
    }

    public void loadData() {
        rp = new RequestParams();
        refreshParmas();
        // Post-increment sends the current page and then advances it; pageNum 1 sends pageno=1 and
        // leaves 2 for the next call.
        rp.addQueryStringParameter("pageno", String.valueOf(pageNum++));
        rp.addQueryStringParameter("pagesize", String.valueOf(pageSize));
        new HttpUtils().send(HttpRequest.HttpMethod.POST, url, rp, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                updateFooter(true, "加载中");
                emptyTextView.setText("加载中");
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Undoes the increment so a retry asks for the same page.
                pageNum--;
                updateFooter(false, "网络开小差了");
                emptyTextView.setText("网络出错，点击重试");
            }

            @Override
            public void onSuccess(ResponseInfo<String> resp) {
                L.l("获得结果==" + resp.result);
                try {
                    JSONObject jo = new JSONObject(resp.result);
                    if (Tools.isSuccess(jo)) {
                        String haveMore = jo.getString("haveMore");
                        // The scroll listener reads this tag; only "true" allows it to load the
                        // next page.
                        listView.setTag(haveMore);
                        updateFooter(false, "false".equals(haveMore) ? "亲,已经没有更多数据啦" : "上拉显示更多");
                        // getJSONArray throws when reason is not an array, which ends in the catch
                        // below.
                        if (jo.getJSONArray("reason").length() > 0) {
                            data.addAll(JSON.parseArray(jo.getString("reason"), cls));
                        } else {
                            // An empty page only changes the empty text, which is visible only
                            // while data holds no rows.
                            emptyTextView.setText(Tools.isEmpty(mfoot) ? "暂无数据" : mfoot);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // The same undo as in onFailure, so the page is requested again next time.
                        pageNum--;
                        updateFooter(false, "数据解析异常");
                        emptyTextView.setText("数据解析异常");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    updateFooter(false, "数据解析异常");
                    emptyTextView.setText("数据解析异常");
                }
            }
        });
    }

    protected void updateFooter(boolean animated, String info) {
        // animated controls only the progress spinner; the text is replaced in both cases.
        footerPB.setVisibility(animated ? View.VISIBLE : View.GONE);
        footerTV.setText(info);
    }

    /**
     * 添加刷新时的请求参数
     */
    protected abstract void refreshParmas();

    /**
     * 点击一条时的动作
     */
    protected abstract void itemClick(AdapterView<?> parent, View view, int position);

    /**
     * 初始化adapter、url、cls等
     */
    protected abstract void initType();
}
