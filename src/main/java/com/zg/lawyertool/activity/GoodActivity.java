/*
 * Lists video categories and the courses in the selected one, both through the base class's single
 * request and one getData callback. The type flag tells the replies apart. While it is true, a
 * reply is the category list: it fills the top list, hides the bottom panel for members and
 * requests the first category's courses. After that, every reply is a course list for
 * selectedPosition. Tapping a category requests its courses, tapping a course opens
 * VideoResultActivity with its id, and the action-bar text opens the user's videos or the login
 * screen.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.SubAdapter;
import com.zg.lawyertool.adapter.Vodeodapter;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.MyListView;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.L;
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import mvp.model.Good;
import mvp.model.Vodeo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodActivity extends NetActivity {


    private Vodeodapter voAdapter;
    private SubAdapter subAdapter;

    @Bind(R.id.listView)
    MyListView listView;
    @Bind(R.id.subListView)
    MyListView subListView;
    @Bind(R.id.bottom_panel)
    LinearLayout bottom_panel;
    List<Vodeo> vodeolist = new ArrayList<Vodeo>();
    List<Good> goodlist = new ArrayList<>();
    /**
     * Stays true until the first non-empty category reply; an empty category list keeps it true,
     * so the top list stays unset.
     */
    Boolean type = true;
    @Bind(R.id.textView5)
    TextView textView5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_list);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        dialogInit();
        Tools tools = new Tools();
        View emptyView = tools.getEmptyView(activity, 0);
        tools.getEmptyText().setText("暂无数据");
        ((ViewGroup) subListView.getParent()).addView(emptyView);
        subListView.setEmptyView(emptyView);

        text.setVisibility(View.VISIBLE);
        setTitles("课程列表");
        text.setText("我的视频");
        // Guests are sent to login instead of MyVideoActivity.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isLogin()){
                    gotoLogin();
                }else
                gotoActivity(MyVideoActivity.class);
            }
        });
        url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=vidotype";
       // Guests are queried with userid "0" rather than an empty id.
       if(!isLogin()){
           rp.addQueryStringParameter("userid", "0");

       }else
        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
        loadData();

    }
    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        if (type) {
            L.l("视频类型===" + jsonResult);
            JSONArray ja = jsonResult.getJSONArray("reason");
            L.l("ifbuy==" + jsonResult.getString("ifvip"));
            // Checked before the length test, so members lose the bottom panel even when no
            // categories come back.
            if(jsonResult.getString("ifvip").equals("1")){
                bottom_panel.setVisibility(View.GONE);
            }
            if (ja.length() > 0) {
                vodeolist.clear();
                vodeolist.addAll(JSON.parseArray(jsonResult.getString("reason"), Vodeo.class));
                voAdapter = new Vodeodapter(GoodActivity.this, vodeolist);
                listView.setAdapter(voAdapter);
                selectDefult();
                type = false;
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        L.l("点击了==="+vodeolist.get(position).getName());
                        // Stored before the request so the else branch can highlight this category
                        // and pass it to SubAdapter when the courses arrive.
                        selectedPosition = position;
                        url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=vidolist";
                        // The type parameter is set again on each tap, carrying the tapped
                        // category's id.
                        rp.addQueryStringParameter("type",
                                vodeolist.get(position).getId());
                        loadData();
                    }
                });
            }
        } else {
            L.l("===" + jsonResult);
            voAdapter.setSelectedPosition(selectedPosition);
            voAdapter.notifyDataSetInvalidated();
            // Each course reply replaces the previous list, and a new adapter and click listener
            // are installed.
            goodlist.clear();
            goodlist.addAll(JSON.parseArray(jsonResult.getString("reason"), Good.class));
            subAdapter = new SubAdapter(GoodActivity.this, goodlist, selectedPosition);
            subListView.setAdapter(subAdapter);
            subListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    L.l("点击了==" + goodlist.get(position).getTitle());
                    Intent intent = new Intent(activity, VideoResultActivity.class);
                    // The course id goes to VideoResultActivity as the "ids" extra.
                    intent.putExtra("ids",
                            goodlist.get(position).getId());
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Starts at 0 to match the category that selectDefult highlights.
     */
    int selectedPosition = 0;

    /**
     * Highlights and loads the first category; it is only called after ja.length() > 0, so
     * vodeolist.get(0) exists.
     */
    private void selectDefult() {
        voAdapter.setSelectedPosition(0);
        voAdapter.notifyDataSetInvalidated();
        url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=vidolist";
        rp.addQueryStringParameter("type",
                vodeolist.get(0).getId());
        loadData();
    }
    @Bind(R.id.button2)
    ImageView button2;

    @OnClick(R.id.button2)
    void butt() {
        bottom_panel.setVisibility(View.GONE);
    }
    @OnClick(R.id.textView5)
    void tex() {
        // Opens SvipActivity without a login check, unlike the action-bar text.
        gotoActivity(SvipActivity.class);
    }
}
