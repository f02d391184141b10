/*
 * Base activity for paged lists: init wires a ListView with an empty view, a footer and listeners,
 * loadData POSTs to url for one page and appends the parsed items of type cls to data, and
 * onResume reloads from page one through refresh. Subclasses supply itemClick, initType (where
 * adapter has to hold a value before setAdapter runs) and refreshParmas, which fills rp for each
 * request. The "haveMore" string from each response is kept as the list's tag and gates
 * scroll-triggered loading. The first flag limits the progress dialog to the first page of a load
 * cycle.
 */
package com.zg.lawyertool.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ListBaseActivity<T> extends BaseActionbarActivity {

    /**
     * Endpoint that every page request is POSTed to; it must be set before loadData runs.
     */
    protected String url;

    /**
     * True until the first successful response of a load cycle; refresh sets it back, and a failed
     * request leaves it true, so a retry shows the dialog again.
     */
    protected boolean first = true;

    protected ListView listView;
    protected BaseAdapter adapter;

    /**
     * Element type that fastjson uses to build items from the "reason" array.
     */
    protected Class<T> cls;
    protected TextView emptyTextView;

    /**
     * The empty view is added to the list's parent, which must be a ViewGroup, because
     * setEmptyView only toggles visibility and does not attach the view. The footer is added here,
     * before init calls setAdapter, since older ListView releases reject addFooterView once an
     * adapter is set.
     */
    protected void initViews() {
        listView = (ListView) findViewById(R.id.list);

        Tools t = new Tools();
        View empty = t.getEmptyView(activity, 0);
        ((ViewGroup) listView.getParent()).addView(empty);

        emptyTextView = t.getEmptyText();
        // Tapping the empty text retries the load, for example after the network error text is
        // shown.
        emptyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        listView.setEmptyView(empty);

        footer = LayoutInflater.from(activity).inflate(R.layout.listview_footer, null);
        footerTV = (TextView) footer.findViewById(R.id.footer_tv);
        footerPB = (ProgressBar) footer.findViewById(R.id.footer_pb);
        listView.addFooterView(footer);
    }

    public void init() {
        dialogInit();
        initViews();
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The footer is a list row too, so its clicks are filtered out; with no
                        // header views, position maps straight to an index in data.
                        if (view != footer)
                            itemClick(position);
                    }
                });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // getCount includes the footer, so with 10 items the count is 11 and the check waits
            // for last visible position 10, the footer itself; the tag check stops loading once
            // the server answered "false".
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 停止滚动且已到底部，还有更多数据时继续加载
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == (view.getCount() - 1)
                        && "true".equals(listView.getTag()))
                    loadData();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // initType runs right before setAdapter, so the adapter assigned there is the one that
        // gets attached.
        initType();
        listView.setAdapter(adapter);
    }

    protected abstract void itemClick(int position);

    protected abstract void initType();

    /**
     * Clears the items and rewinds paging without sending a request; the next loadData asks for
     * page 1.
     */
    public void reset() {
        data.clear();
        pageNum = 1;
        adapter.notifyDataSetChanged();
    }

    protected int pageSize = 10;
    protected int pageNum = 1;

    protected List<T> data = new ArrayList<>();
    protected RequestParams rp = new RequestParams();

    //底部
    protected View footer;
    protected TextView footerTV;
    protected ProgressBar footerPB;

    /**
     * Each call builds fresh params, sends pageno as the current pageNum and then advances it, so
     * two calls starting at 1 request pages 1 and 2.
     */
    public void loadData() {
        rp = new RequestParams();
        refreshParmas();
        rp.addQueryStringParameter("pageno", String.valueOf(pageNum++));
        rp.addQueryStringParameter("pagesize", String.valueOf(pageSize));

        // The HttpUtils constructor argument is the connection timeout in milliseconds.
        HttpUtils hu = new HttpUtils(5000);
        hu.send(HttpRequest.HttpMethod.POST, url, rp, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                if (first)
                    dialogProgress("加载中");
                updateFooter(true, "加载中");
                emptyTextView.setText("加载中");
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Undoes the increment made when the request was built, so a retry asks for the
                // same page again.
                pageNum--;
                if (first)
                    dialogDismiss();
                updateFooter(false, "网络开小差了");
                emptyTextView.setText("网络出错，点击重试");
            }

            @Override
            public void onSuccess(ResponseInfo<String> resp) {
                String result = resp.result;
                L.l("获得结果==" + result);

                try {
                    JSONObject jo = new JSONObject(result);

                    if (Tools.isSuccess(jo)) {
                        // getString throws JSONException when the key is missing, which lands in
                        // the catch below with the parse-error text.
                        String haveMore = jo.getString("haveMore");
                        listView.setTag(haveMore);

                        if ("false".equals(haveMore)) {
                            L.l("已加载全部");
                            updateFooter(false, "亲,已经没有更多数据啦");
                        } else {
                            updateFooter(false, "上拉显示更多");
                        }

                        // The array is read once with org.json only to test its length, then
                        // parsed again from its string form by fastjson into cls instances that
                        // are appended to data.
                        JSONArray ja = jo.getJSONArray("reason");
                        if (ja.length() > 0) {
                            listView.setTag(haveMore);
                            data.addAll(JSON.parseArray(jo.getString("reason"), cls));
                            adapter.notifyDataSetChanged();
                            if ("false".equals(haveMore)) {
                                L.l("已加载全部");
                                updateFooter(false, "亲,已经没有更多数据啦");
                            }
                        } else
                            emptyTextView.setText("暂无信息");
                    } else {
                        updateFooter(false, "数据解析异常");
                        emptyTextView.setText("数据解析异常");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    updateFooter(false, "数据解析异常");
                    emptyTextView.setText("数据解析异常");
                    if (first)
                        dialogDismiss();
                }

                // first becomes false only after a response arrives, so later pages in the same
                // cycle skip the progress dialog.
                if (first)
                    dialogDismiss();
                first = false;
            }
        });
    }

    protected void updateFooter(boolean show, String text) {
        footerPB.setVisibility(show ? View.VISIBLE : View.GONE);
        footerTV.setText(text);
    }

    protected abstract void refreshParmas();

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Resets the dialog flag, paging and the item list, then requests page 1; onResume calls this,
     * so each return to the screen reloads from the start.
     */
    public void refresh() {
        dialogInit();
        first = true;
        rp = new RequestParams();
        refreshParmas();
        pageNum = 1;
        data.clear();
        loadData();
    }
}
