/*
 * Runs the first step of lawyer certification: a form for name, ID card number, law firm, title,
 * region, specialty and years of practice. onCreate refills the form from intent extras. The title
 * comes from an action sheet and the region from a city picker, and both store their codes and ids
 * in the public m-prefixed fields. zc() snapshots the form into extras and opens Main2Activity,
 * while but() validates each field in turn, checks the ID number with IDCard, and forwards the
 * collected values to CheckTwoActivity.
 */
package com.zg.lawyertool.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.CityPicker;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.BaseActionbarActivity;
import com.zg.lawyertool.util.ActionSheet;
import com.zg.lawyertool.util.IDCard;

import feifei.library.util.AnimUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;
import feifei.library.view.ClearEditText;

/**
 * 说明：律师认证第一步
 */

public class CheckOneActivity extends BaseActionbarActivity implements ActionSheet.MenuItemClickListener{


    @Bind(R.id.name)
    ClearEditText name;
    @Bind(R.id.add)
    ClearEditText add;
    @Bind(R.id.gl)
    ClearEditText gl;

    /**
     * Set to user in onCreate when Tools.isEmpty reports the incoming extra empty, and passed on
     * unchanged to both follow-up screens.
     */
    String type = "";

    @Bind(R.id.card)
    ClearEditText card;
    @Bind(R.id.addres)
    TextView addres;
    @Bind(R.id.zc)
    TextView zc;
    @Bind(R.id.zw)
    TextView zw;
    @Bind(R.id.button2)
    Button button2;

    public static final int REQUEST_CODE = 1;

    public String mdz;
    public String mname;
    public String maddres;
    public String mzc;
    public String mcar;
    public String mgl;
    public String mzhengjianpic;
    public String shipic;
    public String mzcid;
    /**
     * Each onCreate overwrites this static reference, so it holds the most recently created
     * instance of the screen.
     */
    public static Activity instance=null;
    /**
     * Title code: 1, 2 and 3 stand for practising lawyer, senior lawyer and law firm director, as
     * set in onCreate and onItemClick.
     */
    public String mzw;
    public String pname,cname,dname;
    /**
     * Region ids from the city picker, kept beside the names in pname, cname and dname and
     * forwarded separately.
     */
    public String pid,cid,did;

    IDCard idcard=new IDCard();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checks_one);
        instance=this;
        initStateBar();
        initActionbar();
        setLeftBack(0);
        dialogInit();
        setTitles("律师认证");
        ButterKnife.bind(this);
        actionbar_right2.setVisibility(View.GONE);
        Intent intent = getIntent();
        mdz = intent.getStringExtra("mdz");
        mname = intent.getStringExtra("mname");
        maddres = intent.getStringExtra("maddres");
        mcar = intent.getStringExtra("mcar");
        mzc = intent.getStringExtra("mzc");
        mzcid = intent.getStringExtra("mzcid");
        pname = intent.getStringExtra("pname");
        cname = intent.getStringExtra("cname");
        dname = intent.getStringExtra("dname");
        pid = intent.getStringExtra("pid");
        cid = intent.getStringExtra("cid");
        did = intent.getStringExtra("did");
        type = intent.getStringExtra("type");
        mzw = intent.getStringExtra("mzw");
        mgl = intent.getStringExtra("mgl");
        shipic = intent.getStringExtra("shipic");
        mzhengjianpic = intent.getStringExtra("mzhengjianpic");
        // This check also covers a launch without a type extra, which is then treated as type
        // user.
        if(Tools.isEmpty(type)){
            type="user";
        }
        L.l("res==="+mzc);
        add.setText(mdz);
        name.setText(mname);
        addres.setText(maddres);
        card.setText(mcar);
        zc.setText(mzc);
        // Codes other than 1 to 3 leave zw blank, and but() later reports that as a missing title.
        if(!Tools.isEmpty(mzw)){
            if(mzw.equals("1")){
                zw.setText("执业律师");
            }else if(mzw.equals("2")){
                zw.setText("高级律师");
            }else if(mzw.equals("3")){
                zw.setText("律所主任");
            }
        }
        gl.setText(mgl);

    }

    @OnClick(R.id.zw)
    public void zw(){
        // The theme is switched on this activity before the ActionSheet is created with it as
        // context.
        setTheme(R.style.ActionSheetStyleIOS7);
        showActionSheet();
    }

    public void showActionSheet() {
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("执业律师", "高级律师","律所主任");
        menuView.setItemClickListener(this);
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();

    }

    //选择项的监听
    @Override
    public void onItemClick(int itemPosition) {
        L.l("选择了=="+itemPosition);
        // Item positions follow the addItems order, so the stored code is the position plus one:
        // picking the second entry (position 1) sets mzw to 2.
        if (itemPosition==0){
            zw.setText("执业律师");
            zw.setTextColor(Color.parseColor("#555555"));
            mzw="1";
        }else if (itemPosition==1){
            zw.setText("高级律师");
            zw.setTextColor(Color.parseColor("#555555"));
            mzw="2";
        }else if (itemPosition==2){
            zw.setText("律所主任");
            zw.setTextColor(Color.parseColor("#555555"));
            mzw="3";
        }
    }

    @OnClick(R.id.addres)
    public void adders(){
        CityPicker picker = new CityPicker(this);
        picker.setOnCityPickListener(new CityPicker.OnCityPickListener() {
            @Override
            public void onCityPicked(String province, String city, String area,String pids,String cids,String dids) {
                // The label joins the three names with hyphens, as in province-city-area, while
                // the ids go into their separate fields.
                addres.setText(province+"-"+city+"-"+area);
                pname=province;
                cname=city;
                dname=area;
                pid=pids;
                cid=cids;
                did=dids;
            }
        });
        picker.showAtBottom();
    }

    @OnClick(R.id.zc)
    public void zc(){
       // Current field texts are copied into the m fields first, so the extras below carry what
       // the user has typed so far; mzc and mzcid are not sent from here.
       mdz=add.getText().toString();
        mname=name.getText().toString();
        maddres=addres.getText().toString();
        mcar=card.getText().toString();
        mgl=gl.getText().toString();
        // The extra keys are the same ones onCreate reads, plus types set to 3 for Main2Activity.
        Intent intent = new Intent(activity,Main2Activity.class).putExtra("types","3")
                .putExtra("mdz",mdz)
                .putExtra("mname",mname)
                .putExtra("maddres",maddres)
                .putExtra("mcar",mcar)
                .putExtra("pname",pname)
                .putExtra("cname",cname)
                .putExtra("dname",dname)
                .putExtra("pid",pid)
                .putExtra("cid",cid)
                .putExtra("did",did)
                .putExtra("type",type)
                .putExtra("mzw",mzw)
                .putExtra("mgl",mgl)
                .putExtra("shipic",shipic)
                .putExtra("mzhengjianpic",mzhengjianpic);
        startActivity(intent);
    }

    @OnClick(R.id.button2)
    public void but(){
        // Checks run in a fixed order and stop at the first empty field, which gets a toast and a
        // shake; the ID number is verified only once every field has text.
        if(Tools.isEditEmpty(name)){
            Tools.toast(activity,"请输入您的姓名");
            AnimUtil.animShakeText(name);
        }else if(Tools.isEditEmpty(card)){
            Tools.toast(activity,"请输入您的身份证号");
            AnimUtil.animShakeText(card);
        }else if(Tools.isEditEmpty(add)){
            Tools.toast(activity,"请输入您的律师事务所");
            AnimUtil.animShakeText(add);
        }else if(Tools.isEmpty(zw.getText().toString())){
            Tools.toast(activity,"请输入您的律师职务");
            AnimUtil.animShakeText(zw);
        }else if(Tools.isEmpty(addres.getText().toString())){
            Tools.toast(activity,"请选择地区");
            AnimUtil.animShakeText(addres);
        }else if(Tools.isEmpty(zc.getText().toString())){
            Tools.toast(activity,"请选择您的专长");
            AnimUtil.animShakeText(zc);
        }else if(Tools.isEditEmpty(gl)){
            Tools.toast(activity,"请输入您的工作年限");
            AnimUtil.animShakeText(gl);
        }else if(idcard.verify(card.getText().toString())){
            mdz=add.getText().toString();
            mname=name.getText().toString();
            maddres=addres.getText().toString();
            mcar=card.getText().toString();
            // mzc is taken from the zc text here rather than from the incoming extra, so whatever
            // the zc view shows at submit time is what reaches the next step.
            mzc=zc.getText().toString();
            mgl=gl.getText().toString();
            Intent intent = new Intent(activity, CheckTwoActivity.class)
                    .putExtra("mdz",mdz)
                    .putExtra("mname",mname)
                    .putExtra("maddres",maddres)
                    .putExtra("mcar",mcar)
                    .putExtra("mzc",mzc)
                    .putExtra("mzcid",mzcid);
            L.l("mzcid=="+mzcid);
            intent.putExtra("pname",pname);
            L.l("pname=="+pname);
            intent.putExtra("cname",cname);
            intent.putExtra("dname",dname);
            intent.putExtra("pid",pid);
            intent.putExtra("cid",cid);
            intent.putExtra("did",did);
            intent.putExtra("type",type);
            intent.putExtra("mzw",mzw);
            intent.putExtra("mgl",mgl);
            intent.putExtra("shipic",shipic);
            intent.putExtra("mzhengjianpic",mzhengjianpic);
            startActivity(intent);
            AnimUtil.animTo(activity);
        }else{
            showToast(idcard._codeError);
            AnimUtil.animShakeText(card);
        }

    }

}
