/*
 * Shows and edits the signed-in lawyer's profile. onResume requests the profile for the user id
 * kept in shared preferences, and getData spreads the parsed User over the rows. Taps in onClick
 * either open an edit screen, show a picker, or send a one-field update through the inherited url,
 * rp and loadData. The mtype flag tells getData whether a reply is the profile or an update
 * result. Name, specialty, company and area can be changed only while the verification status is
 * "0". A new avatar takes a separate path: the photo picker result starts upload on a background
 * thread, which reports back through messageHandler.
 */
package com.zg.lawyertool.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.CityPicker;

import com.alibaba.fastjson.JSON;
import com.zg.lawyertool.R;
import com.zg.lawyertool.base.NetActivity;
import com.zg.lawyertool.util.ActionSheet;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.ConvertUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;
import feifei.library.view.smartimage.RoundSmartImageView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import mvp.model.User;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity itself is the click listener for every profile row and the item listener for the
 * sex action sheet, so both onClick and onItemClick land here.
 */
public class UserCenterActivity extends NetActivity implements View.OnClickListener, ActionSheet.MenuItemClickListener {
    @Bind(R.id.actionbar_right2)
    Button actionbarRight2;
    @Bind(R.id.actionbar_left)
    Button actionbarLeft;
    @Bind(R.id.titlebar)
    TextView titlebar;
    @Bind(R.id.is_send)
    ImageView isSend;
    @Bind(R.id.actionlayout)
    RelativeLayout actionlayout;
    @Bind(R.id.textView3)
    TextView textView3;
    /**
     * Each profile entry appears twice: a RelativeLayout for the whole row and a TextView holding
     * its value. Both get the same handling in onClick.
     */
    @Bind(R.id.image)
    RelativeLayout image;
    @Bind(R.id.checks)
    TextView checks;
    @Bind(R.id.check)
    RelativeLayout check;
    @Bind(R.id.tels)
    TextView tels;
    @Bind(R.id.tel)
    RelativeLayout tel;
    @Bind(R.id.names)
    TextView names;
    @Bind(R.id.name)
    RelativeLayout name;
    @Bind(R.id.sexs)
    TextView sexs;
    @Bind(R.id.sex)
    RelativeLayout sex;
    @Bind(R.id.specials)
    TextView specials;
    @Bind(R.id.special)
    RelativeLayout special;
    @Bind(R.id.companys)
    TextView companys;
    @Bind(R.id.company)
    RelativeLayout company;
    @Bind(R.id.areas)
    TextView areas;
    @Bind(R.id.area)
    RelativeLayout area;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.addres)
    RelativeLayout addres;

    /**
     * The photo picker launch and previewPhoto both use this request code, and onActivityResult
     * checks for it.
     */
    public static final int REQUEST_CODE = 1;
	ArrayList<String> selectedPhotos = new ArrayList<>();
     int itemsex=1;
    /**
     * Holds the local path of the last picked photo. onActivityResult sets it, the upload thread
     * reads it, and messageHandler reads it again to show the thumbnail.
     */
    String pic="";
    //判断是不是初次刷新页面的
    Boolean mtype=true;
    /**
     * Holds the body of the last upload reply. The upload thread writes it before sending message
     * 0, and messageHandler reads it.
     */
    String responseMsg;
    /**
     * Stays null until the first profile reply parses; onClick checks it before running any branch
     * that reads it.
     */
    User user;
    /**
     * The round avatar view is not bound by ButterKnife, so inn finds it by id.
     */
    RoundSmartImageView images;
   @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_file);
       // This must come after setContentView so the layout's views exist when the fields are
       // filled.
       ButterKnife.bind(this);
       initStateBar();
       initActionbar();
       setLeftBack(0);
       dialogInit();
       setTitles("个人中心");
       inn();
       // Runs after initActionbar has set up the bar, then hides its second right button.
       actionbarRight2.setVisibility(View.GONE);
   }

    /**
     * Registers this activity as click listener on every row, every value view and the avatar.
     * onResume calls it again; setting the same listener replaces the earlier one, so repeated
     * calls do not stack.
     */
    public void inn() {
        images = (RoundSmartImageView) findViewById(R.id.images);
        images.setOnClickListener(this);
        image.setOnClickListener(this);
        tels.setOnClickListener(this);
        tel.setOnClickListener(this);
        name.setOnClickListener(this);
        names.setOnClickListener(this);
        company.setOnClickListener(this);
        companys.setOnClickListener(this);
        sex.setOnClickListener(this);
        sexs.setOnClickListener(this);
        addres.setOnClickListener(this);
        address.setOnClickListener(this);
        check.setOnClickListener(this);
        checks.setOnClickListener(this);
        areas.setOnClickListener(this);
        area.setOnClickListener(this);
        specials.setOnClickListener(this);
        special.setOnClickListener(this);
            }

    @Override
    public void onClick(View v) {
        // 资料未加载（或加载失败）时，要读资料的行不能点
        if (user == null && v != image && v != images && v != addres && v != address && v != sex && v != sexs) {
            showToast("网络错误，请重新尝试");
            return;
        }
        switch (v.getId()) {
            case R.id.image:
            case R.id.images:
                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                // Limits the picker to one photo, which is why onActivityResult uses only the
                // first path.
                intent.setPhotoCount(1);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.check:
            case R.id.checks:
                // Status "0" opens verification and "1" means the review is pending. Any other
                // value is treated as already approved.
                if(user.getIfchecked().equals("0")) {
                    gotoActivity(CheckOneActivity.class);
                }else if(user.getIfchecked().equals("1")){
                    showToast("正在审核中，请耐心等待");
                }else{
                    showToast("您已经审核通过了");
                } break;
            case R.id.name:
            case R.id.names:
                if(user.getIfchecked().equals("0")) {
                    gotoActivity(new Intent(activity, UpdActivity.class).putExtra("types", "name"));
                }else{
                    showToast("提交会员信息后，不可修改");
                } break;
            case R.id.address:
            case R.id.addres:
                gotoActivity(new Intent(activity, UpdActivity.class).putExtra("types", "addres"));break;
            case R.id.sex:
            // The theme is changed on the activity before showActionSheet builds the sheet.
            case R.id.sexs:setTheme(R.style.ActionSheetStyleIOS7);showActionSheet(); break;
          case R.id.special:
            case R.id.specials:
                if(user.getIfchecked().equals("0"))
                gotoActivity(new Intent(activity, Main2Activity.class).putExtra("types", "1"));
                else{
                    showToast("提交会员信息后，不可修改");
                }break;
            case R.id.company:
            case R.id.companys:
                if(user.getIfchecked().equals("0"))
                gotoActivity(new Intent(activity, UpdActivity.class).putExtra("types", "company"));
                else {
                    showToast("提交会员信息后，不可修改");
                }
                    break;
            case R.id.area:
            case R.id.areas:
                if(user.getIfchecked().equals("0")) {
                    CityPicker picker = new CityPicker(this);
                    picker.setOnCityPickListener(new CityPicker.OnCityPickListener() {
                        @Override
                        public void onCityPicked(String province, String city, String county, String provinceId, String cityId, String countyId) {
                            // The label changes at once from the picked names. The server update
                            // is sent only when a province id came back, and it carries the ids,
                            // not the names.
                            areas.setText(province + "-" + city + "-" + county);
                            if (!Tools.isEmpty(provinceId)) {
                                url = "http://m.lawyerapp.example/index.php?m=fnmobile&c=api&a=updatearea";
                                rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
                                rp.addQueryStringParameter("province", provinceId);
                                rp.addQueryStringParameter("city", cityId);
                                rp.addQueryStringParameter("district", countyId);
                                loadData();
                            }
                        }
                    });
                    picker.showAtBottom();
                }else {
                    showToast("提交会员信息后，不可修改");
                }
                    break;
            default:break;
        }
    }

    //预览照片
    public void previewPhoto(Intent intent){
        // Reuses REQUEST_CODE, so a result from this screen goes through the same upload path in
        // onActivityResult.
        startActivityForResult(intent, REQUEST_CODE);
    }

    //选择拍摄的照片返回的包，可以获取到使用的照片地址
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
         List<String> photos = null;
         // Only a successful return for REQUEST_CODE is handled. A cancelled pick leaves pic and
         // selectedPhotos unchanged.
         if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
         	if (data != null) {
         		 photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
         		 L.l("获取图片成功，path="+photos.get(0));
                 // An empty path skips both the upload and its progress dialog.
                 pic=photos.get(0);
                 if(!Tools.isEmpty(pic)) {
                     dialogProgress("加载中");
                     // The upload does network I/O, so it runs on a new thread. The progress
                     // dialog stays up until messageHandler dismisses it.
                     new Thread(uploadTask).start();
                 }
         	}
              // The old list is replaced with the new result, not appended to.
              selectedPhotos.clear();
              if (photos != null) {
                  selectedPhotos.addAll(photos);
             }
         }
     }
    /**
     * Converts the picked file with ConvertUtil.bitmapToString on the worker thread and passes the
     * result as the logo form field. Exceptions from either step are printed here.
     */
    Runnable uploadTask =new Runnable(){
        public void run() {
            try {
                upload("http://m.lawyerapp.example/index.php?m=fnmobile&c=api&a=uphead",ConvertUtil.bitmapToString(pic));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private static final int REQUEST_TIMEOUT = 5 * 1000;// 设置请求超时5秒钟
    private static final int SO_TIMEOUT = 10 * 1000; // 设置等待数据超时时间10秒钟

    /**
     * Posts logo and userid as a UTF-8 form. It sends message 0 only when the status is 200 and
     * the body is non-empty; otherwise it sends message 1. The returned flag is true for any 200.
     * For example, a 200 with an empty body returns true but sends 1, so the dialog is only
     * dismissed.
     */
    private boolean upload(String url,String pic) {
        boolean uploaded = false;
        HttpPost request = new HttpPost(url);
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("logo",pic));
        params.add(new BasicNameValuePair("userid", SharedPreferencesUtil.readString(activity, "userId", "")));
        try {
            request.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            HttpClient client = getHttpClient();
            HttpResponse response = client.execute(request);
            if (response.getStatusLine().getStatusCode() == 200) {
                uploaded = true;
                // responseMsg is set before the message is sent, so the handler finds it when it
                // runs.
                responseMsg = EntityUtils.toString(response.getEntity());
                if(!Tools.isEmpty(responseMsg)) {
                    messageHandler.sendEmptyMessage(0);
                }else{
                    messageHandler.sendEmptyMessage(1);
                }
            } else {
                messageHandler.sendEmptyMessage(1);
            }
            // Releases the connections of the client that getHttpClient built for this call alone.
            client.getConnectionManager().shutdown();
        } catch (Exception e) {
            messageHandler.sendEmptyMessage(1);
            e.printStackTrace();
        }
        return uploaded;
    }
    /**
     * The handler is created while the activity is constructed, so messages from the upload thread
     * are handled on the main thread, where views may be changed. Message 0 parses responseMsg;
     * when reason is "success" it shows a scaled-down copy of the local file instead of reloading
     * the avatar from the server. Message 1 only closes the dialog.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            JSONObject jsonResult;
            switch (msg.what) {
                case 0:
                    try {
                        jsonResult = new JSONObject(responseMsg);
                        L.l("" + jsonResult);
                        if (jsonResult.getString("reason").equals("success")) {
                            showToast("更新成功");
                            Bitmap bm = ConvertUtil.getSmallBitmap(pic);
                            images.setImageBitmap(bm);
                        } else {
                            showToast("网络错误，请重新尝试");
                        }
                        // Every path through case 0 dismisses the dialog, including a JSON parse
                        // failure.
                        dialogDismiss();
                    } catch (JSONException e) {
                        dialogDismiss();
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    dialogDismiss();
                    break;
            }
        }
    };
    /**
     * Builds a new client on each call, with a 5-second connect timeout and a 10-second wait for
     * data.
     */
    public HttpClient getHttpClient() {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, REQUEST_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParams, SO_TIMEOUT);
        HttpClient client = new DefaultHttpClient (httpParams);
        return client;
    }
    public void showActionSheet() {
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        // The item order fixes the positions: "女" is 0 and "男" is 1, and onItemClick sends these
        // positions as the sex value.
        menuView.addItems("女", "男");
        menuView.setItemClickListener(this);
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
    }

    @Override
    public void onItemClick(int itemPosition) {
        // The position itself is sent as the sex code, matching getData, where "1" shows 男 and "0"
        // shows 女. For example, tapping the second item sends sex=1 and labels the row 男. The
        // label is set without waiting for the reply.
        url = "http://m.lawyerapp.example/index.php?m=fnmobile&c=api&a=updatesex";
        rp.addQueryStringParameter("userid", SharedPreferencesUtil.readString(activity, "userId", ""));
        rp.addQueryStringParameter("sex",itemPosition+"");
        loadData();
        if(itemPosition==0){
            sexs.setText("女");
        }else {
            sexs.setText("男");
        }
    }

    @Override
    protected void getData(JSONObject jsonResult) throws JSONException {
            if(mtype){
            try {
                user = JSON.parseObject(jsonResult.getString("reason"), User.class);
                images.setImageUrl("http://m.lawyerapp.example/" + user.getLogo());
                // ifchecked "0", "1" and "2" map to unverified, under review and verified. For
                // "2", ifvip "3" upgrades the label to VIP, and the sex and address values are
                // greyed.
                if (user.getIfchecked().equals("0")) {
                    checks.setText("未认证律师");
                } else if (user.getIfchecked().equals("1")) {
                    checks.setText("认证审核中");
                } else if (user.getIfchecked().equals("2")) {
                    if (user.getIfvip().equals("3")) {
                        checks.setText("VIP律师");
                    } else {
                        checks.setText("认证律师");
                    }
                    sexs.setTextColor(Color.parseColor("#6C7E8B"));
                    address.setTextColor(Color.parseColor("#6C7E8B"));
                }

                tels.setText(user.getMobile());
                names.setText(user.getUsername());
                if (user.getSex().equals("1")) {
                    sexs.setText("男");
                } else if (user.getSex().equals("0")) {
                    sexs.setText("女");
                }
                specials.setText(user.getHspecial());
                companys.setText(user.getFirm());
                // Area is blanked only when all three names are empty. Otherwise they are joined
                // as province-city-district; for example, pname A, cname B and dname C give A-B-C.
                if (Tools.isEmpty(user.getCname()) && Tools.isEmpty(user.getPname())&&Tools.isEmpty(user.getDname())) {
                    areas.setText("");
                } else {
                    areas.setText(user.getPname() + "-" + user.getCname()+"-"+user.getDname());
                }
                address.setText(user.getAddress());
                // Cleared here and in the catch, so later replies from updates go to the else
                // branch.
                mtype=false;
            } catch (Exception e) {
                e.printStackTrace();
                mtype=false;
                showToast("数据解析异常");
            } }else {
                if (jsonResult.getString("reason").equals("success")) {
                    showToast("更新成功");
                } else {
                    showToast("失败了");
                }
            }
    }

    @Override
    protected void onResume() {
        // Reloads the profile each time the screen becomes visible, so changes made in screens
        // opened from here show on return.
        L.l("走刷新了");
        inn();
        dialogProgress("加载中");
        url ="http://m.lawyerapp.example/index.php?m=fnmobile&c=api&a=usercenter";
        rp.addQueryStringParameter("userid",SharedPreferencesUtil.readString(activity, "userId", ""));
        loadData();
        // mtype goes back to true so getData treats the coming reply as a profile load.
        mtype=true;
        super.onResume();
    }

}
