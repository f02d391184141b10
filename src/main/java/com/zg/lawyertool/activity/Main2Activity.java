/*
 * Shows a grid of selectable specialty tags fetched from the server, and on save either submits
 * the choice or hands it back to CheckOneActivity, depending on the "types" extra. onCreate reads
 * the caller's extras, adds the request parameters for that mode and calls loadData. getData then
 * fills list and installs MyAdapter, which draws one toggle button per Bean. The list is shared
 * state: MyAdapter flips each Bean's select flag and confirm reads those flags. The mtype flag
 * tells getData whether a reply is the tag list or the result of the request sent by confirm.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.L;
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import mvp.model.Bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main2Activity extends NetActivity {
    @Bind(R.id.grid)
    GridView gridView;
    @Bind(R.id.sav)
    Button sav;
    /**
     * Beans from the server reply; the select flag on each is the only record of what the user
     * picked.
     */
    List<Bean> list=new ArrayList<>();
    MyAdapter adapter;
    /**
     * True for modes "1" and "3"; MyAdapter then clears the first selected tag before toggling the
     * clicked one.
     */
    boolean single=false;
    /**
     * Set by confirm once the update request is issued, so getData treats the next reply as the
     * update result rather than the tag list.
     */
    boolean mtype=false;
    String type="";
    public String mdz;
    public String mname;
    public String maddres;
    public String mcar;
    public String mzc;
    public String mzw;
    String vip="";
    public String pname;
    public String cname;
    public String dname;
    public String pid;
    public String cid;
    public String did;
    public String mgl;
    String shipic;
    String mzhengjianpic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hots);
        ButterKnife.bind(this);
        initStateBar();
        initActionbar();
        setLeftBack(0);
        dialogInit();
        setTitles("专长");
        actionbar_right2.setVisibility(View.GONE);
        Intent intents = getIntent();
        type = intents.getStringExtra("types");
        mdz=intents.getStringExtra("mdz");
        mname = intents.getStringExtra("mname");
        maddres = intents.getStringExtra("maddres");
        mcar = intents.getStringExtra("mcar");
        pname = intents.getStringExtra("pname");
        L.l(pname);
        cname = intents.getStringExtra("cname");
        dname = intents.getStringExtra("dname");
        pid = intents.getStringExtra("pid");
        cid = intents.getStringExtra("cid");
        did = intents.getStringExtra("did");
        mzw = intents.getStringExtra("mzw");
        vip = intents.getStringExtra("type");
        mgl = intents.getStringExtra("mgl");
        shipic = intents.getStringExtra("shipic");
        mzhengjianpic = intents.getStringExtra("mzhengjianpic");
        url="http://m.lawapp.example/index.php?m=fnmobile&c=api&a=hotspecial";
        // Mode "1" sends the pick to the server and mode "3" returns it to CheckOneActivity, both
        // single-choice; mode "2" leaves single false, so each tap toggles only its own tag.
        if (type.equals("1")){
            rp.addQueryStringParameter("uphspecial","1");
            single=true;
        }else if (type.equals("2")){
            rp.addQueryStringParameter("uphspecial", "2");
        }else if(type.equals("3")){
            single=true;
            rp.addQueryStringParameter("uphspecial", "3");
        }
        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
        loadData();
    }
    @OnClick(R.id.sav)
    public void confirm(){
        // Joins the names of selected tags with commas and keeps the id of the last selected tag
        // in list order; for example, selected A (id 4) and C (id 9) give "A,C," and sbid "9".
        StringBuffer sb=new StringBuffer();
        String sbid="";
        for (Bean bean:list){
            if (bean.isSelect()){
                sb.append(bean.getTname()+",");
                sbid=bean.getId();
            }
        }
        String temp=sb.toString();
        // With nothing selected temp is empty and save does nothing; otherwise the trailing comma
        // is cut, so "A,C," becomes "A,C".
        if (!Tools.isEmpty(temp)){
            String result=sb.toString().substring(0,sb.toString().length()-1);
            L.l(result);
            if (type.equals("1")){
                url = "http://m.lawapp.example/index.php?m=fnmobile&c=api&a=updatespecial";
                // Adds the chosen id and the user id to the same request parameters used for the
                // list fetch, then reloads.
                rp.addQueryStringParameter("special", sbid);
                rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
                loadData();
                mtype=true;
            } else if (type.equals("3")){
                // Passes every extra this screen received on to a fresh CheckOneActivity, adding
                // the chosen names as mzc and the id as mzcid.
                Intent intent=new Intent(activity,CheckOneActivity.class);
                intent.putExtra("types", "3");
                intent.putExtra("mdz",mdz);
                intent.putExtra("mname",mname);
                intent.putExtra("maddres",maddres);
                intent.putExtra("mcar",mcar);
                intent.putExtra("mzc",result);
                intent.putExtra("mzcid",sbid);
                intent.putExtra("pname", pname);
                L.l(pname);
                intent.putExtra("cname", cname);
                intent.putExtra("dname", dname);
                intent.putExtra("pid",pid);
                intent.putExtra("cid", cid);
                intent.putExtra("did", did);
                intent.putExtra("type",vip);
                intent.putExtra("mzw",mzw);
                intent.putExtra("mgl",mgl);
                intent.putExtra("shipic",shipic);
                intent.putExtra("mzhengjianpic",mzhengjianpic);
                startActivity(intent);
                // Closes the CheckOneActivity reachable through its static instance field, then
                // this screen, so the new CheckOneActivity is left on top.
                CheckOneActivity.instance.finish();
                finish();
            }
        }
    }
    /**
     * Returns the first selected Bean in list order, or null when none is selected; used only for
     * single-choice toggling.
     */
    private Bean getSelectedBean(){
        for (Bean bean:list){
            if (bean.isSelect()){
                return bean;
            }
        }
        return null;
    }

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
        // List reply: "reason" holds a JSON array of tags. A parse failure is only logged, and the
        // grid still gets an adapter, possibly an empty one.
        if(mtype==false) {
            try {
                JSONArray json = jsonResult.getJSONArray("reason");
                if (json.length() > 0) {
                    // Parses the same array again with fastjson into Bean objects; setRelation is
                    // then called on every Bean in list before the grid is drawn.
                    list.addAll(JSON.parseArray(jsonResult.getString("reason"), Bean.class));
                    for (Bean bean:list){
                        bean.setRelation();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            adapter = new MyAdapter();
            gridView.setAdapter(adapter);
            /**
             * Grid的动画
             */
            AnimationSet set = new AnimationSet(true);
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(300);
            set.addAnimation(animation);

            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(300);
            set.addAnimation(animation);

            // Each grid child starts half of the 300 ms animation (150 ms) after the previous one,
            // fading in while sliding down from one own height above its place.
            LayoutAnimationController controller = new LayoutAnimationController(
                    set, 0.5f);
            gridView.setLayoutAnimation(controller);
        }else {
            // Update reply: "reason" equal to "success" closes the screen after a toast; anything
            // else leaves it open with a failure toast.
            if (jsonResult.getString("reason").equals("success")){
                Tools.toast(activity,"更新成功");
                activity.finish();
            }else {
                Tools.toast(activity,"Sorry，失败了~");
            }
        }
    }

    class MyAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Bean getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Bean bean = getItem(position);
            Button btn = new Button(Main2Activity.this);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
            btn.setLayoutParams(params);
            btn.setGravity(Gravity.CENTER);
            btn.setText(bean.getTname());
            btn.setTextSize(15);
            if (bean.isSelect()) {
                btn.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.selected);
            } else {
                btn.setTextColor(Color.parseColor("#07A7E1"));
                btn.setBackgroundResource(R.drawable.normal);
            }
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In single mode the first selected tag is flipped before the clicked one:
                    // with A selected, tapping B leaves only B selected, while tapping A flips it
                    // off and then on again, so A stays selected.
                    Bean test=getSelectedBean();
                    if (single&&test!=null){
                        test.setSelect(!test.isSelect());
                    }
                    bean.setSelect(!bean.isSelect());
                    // Redraws all buttons so their colors match the new flags.
                    notifyDataSetChanged();
                }
            });
            return btn;
        }
    }
}
