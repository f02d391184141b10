/*
 * Shows the detail of one client consultation. onCreate reads the consultation id from the
 * launching intent and requests the detail endpoint with that id. getData receives the JSON reply.
 * It fills in the category badge, the masked phone and region, the question text, the time and the
 * fee from the "reason" object, then lists the "reply" entries or shows a placeholder. Any
 * exception while filling the views is caught and reported with one parse-error toast.
 */
package com.zg.lawyertool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.adapter.ClientRecyclerAdapter;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.ListViewForScrollView;

import feifei.library.util.L;
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import mvp.model.ClientResultlist;
import mvp.model.ResultClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultClientActivity extends NetActivity {


    String id;
    String type;

    @Bind(R.id.consu)
    TextView consu;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.data)
    TextView data;
    @Bind(R.id.jin)
    TextView jin;
    @Bind(R.id.tex)
    TextView tex;
    @Bind(R.id.list)
    ListViewForScrollView listview;
    /**
     * Gate for getData: responses are handled only while this is true, and onCreate sets it before
     * the request.
     */
    boolean mboolen = true;
    boolean mlist = true;
    ResultClient conn;
    String msub = "";
    protected BaseAdapter adapter;
    protected List<ClientResultlist> list;
    ClientResultlist clientlist;

    /**
     * ButterKnife.bind must run before getData touches the bound views, and the url and id
     * parameter are set before loadData is called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resulttoo);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("咨询详情");
        dialogInit();
        id = getIntent().getStringExtra("id");

        L.l("咨询id==" + id);

        mboolen = true;
        url = "http://m.lawtool.example/index.php?m=fnmobile&c=api&a=answeraskinfo";
        rp.addQueryStringParameter("id", id);
        loadData();

    }

    /**
     * The badge shows the first two characters of asktitle, and the same two characters choose its
     * background. For example, "刑事纠纷" shows "刑事" on the xingshi drawable. A title shorter than two
     * characters makes substring throw, which the catch turns into the parse-error toast.
     */
    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        L.l("jsonResult===" + jsonResult);
        try {
            if (mboolen == true) {
                conn = JSON.parseObject(jsonResult.getString("reason"), ResultClient.class);

                if (conn.getAsktitle().length() == 2) {
                    name.setText(conn.getAsktitle());
                } else {
                    name.setText(conn.getAsktitle().substring(0, 2));
                }

                // background colour depends on the first two characters of the title (the category)
                switch (conn.getAsktitle().length() == 2 ? conn.getAsktitle() : conn.getAsktitle().substring(0, 2)) {
                    case "刑事":
                        name.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.client_bg_xingshi));
                        break;
                    case "劳动":
                        name.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.client_bg_laodong));
                        break;
                    case "债权":
                        name.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.client_bg_zhaiquan));
                        break;
                    case "合同":
                        name.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.client_bg_hetong));
                        break;
                    case "交通":
                        name.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.client_bg_jiaotong));
                        break;
                    case "房产":
                        name.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.client_bg_fangchan));
                        break;
                    case "婚姻":
                        name.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.client_bg_main));
                        break;
                    case "医疗":
                        name.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.client_bg_yiliao));
                        break;
                    // A prefix matching none of these cases leaves the badge's layout background
                    // unchanged.
                    case "其它":
                        name.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.client_bg_qita));
                        break;
                }


                String tell = conn.getMobile();


                if (!Tools.isEmpty(tell)) {
                    // Keeps the first three and the last characters from index 7 on: "13812345678"
                    // becomes "138****5678". A number shorter than seven characters throws and
                    // lands in the catch.
                    String sub = tell.substring(0, 3) + "****" + tell.substring(7, tell.length());
                    data.setText(sub + " " + conn.getPname() + "/" + conn.getCname() + "/" + conn.getDname());
                } else {
                    // With no phone, the mask runs straight into the province/city/district text
                    // with no space between them.
                    data.setText("****" + conn.getPname() + "/" + conn.getCname() + "/" + conn.getDname());
                }

                consu.setText(conn.getAskcontent());
                String time = conn.getAskdate();
                // An empty or unset time leaves the date view blank instead of formatting it.
                address.setText(Tools.isTimeEmpty(time) ? "" : Tools.formatMysqlTimestamp(time, "yyyy-MM-dd HH:mm"));

                jin.setText(conn.getPaymoney());
                jin.getPaint().setFakeBoldText(true);//加粗

                JSONArray ja = jsonResult.getJSONArray("reply");
                L.l("ja===" + ja);
                L.l("length==" + ja.length());
                // A fresh list is built on each response, so a repeated load does not add to the
                // earlier entries.
                list = new ArrayList<>();

                list.addAll(JSON.parseArray(jsonResult.getString("reply"), ClientResultlist.class));
                // An empty reply array shows the tex placeholder and sets no adapter on the list.
                if (list.size() > 0) {
                    listview.setAdapter(new ClientRecyclerAdapter(this, list));
                } else {
                    tex.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据解析异常");
        }
    }
}
