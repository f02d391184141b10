/*
 * Final step of a lawyer certification flow. It takes every field gathered earlier from the
 * launching Intent and lets the user pick one office photo. On submit, it posts everything as a
 * URL-encoded form from a background thread. upload never touches views: it stores the response
 * body in responseMsg and signals responseHandler with message 0 (status 200 with a non-empty
 * body) or 1 (any other outcome). The handler then runs on the main thread, parses the JSON and
 * either opens payment for the "vip" type or closes the earlier steps and shows a result screen.
 */
package com.zg.lawyertool.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.BaseActionbarActivity;
import com.zg.lawyertool.util.SharedPreferencesUtil;

import feifei.library.util.AnimUtil;
import feifei.library.util.ConvertUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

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

public class CheckShiActivity extends BaseActionbarActivity implements
        View.OnClickListener {

    /**
     * Replaced with the picker's result list on each OK result in onActivityResult.
     */
    ArrayList<String> selectedPhotos = new ArrayList<String>();
    /**
     * Shared by the photo picker and previewPhoto, so results from both go through the same branch
     * in onActivityResult.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * Set to the current screen in onCreate, so another screen can reach and finish it through
     * this static field.
     */
    public static Activity instance = null;

    ImageView zhengjian;
    Button button2;

    /**
     * Filled from Intent extras of the same names in onCreate; CheckTwoActivity puts them under
     * these keys.
     */
    public String mdz, mname, maddres, mcar, mzc, mzcid, pname, cname, dname,
            pid, cid, did, mzw, mgl, mzhengjianpic;

    /**
     * File path of the office photo; it may arrive as an extra or be replaced by the picker, and
     * submitting requires it to be non-empty.
     */
    String shipic;

    String type = "";

    /**
     * Set to true each time the picker is launched; onActivityResult applies the chosen photo only
     * while it is true.
     */
    Boolean mstype = true;

    /**
     * Written by upload on the worker thread before message 0 is sent, so the handler reads the
     * body only after it has been stored.
     */
    String responseMsg;
    // 设置连接超时
    private static final int REQUEST_TIMEOUT = 5 * 1000;
    // 设置等待数据超时时间
    private static final int SO_TIMEOUT = 10 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checks_shi);
        instance = this;
        initStateBar();
        initActionbar();
        setLeftBack(0);
        setTitles("律师认证");
        dialogInit();

        Intent intent = getIntent();
        mdz = intent.getStringExtra("mdz");
        mname = intent.getStringExtra("mname");
        maddres = intent.getStringExtra("maddres");
        mcar = intent.getStringExtra("mcar");
        mzc = intent.getStringExtra("mzc");

        mzcid = intent.getStringExtra("mzcid");
        pname = intent.getStringExtra("pname");
        L.l("pname==" + pname);
        cname = intent.getStringExtra("cname");
        dname = intent.getStringExtra("dname");

        pid = intent.getStringExtra("pid");
        cid = intent.getStringExtra("cid");
        did = intent.getStringExtra("did");
        // Only the value "vip" is tested later; it selects the form's type field and the screen
        // opened after a successful submit.
        type = intent.getStringExtra("type");

        mzw = intent.getStringExtra("mzw");
        mgl = intent.getStringExtra("mgl");

        shipic = intent.getStringExtra("shipic");

        mzhengjianpic = intent.getStringExtra("mzhengjianpic");

        actionbar_right2.setVisibility(View.GONE);

        zhengjian = (ImageView) findViewById(R.id.zhengjian);
        zhengjian.setOnClickListener(this);

        button2 = (Button) findViewById(R.id.button2);
        button2.setOnClickListener(this);

        // Shows a preview when a photo path was passed in, so a path chosen earlier is not lost.
        if (!Tools.isEmpty(shipic)) {
            Bitmap bm = ConvertUtil.getSmallBitmap(shipic);
            zhengjian.setImageBitmap(bm);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button2: {
                // Without a photo path the submit stops here with a toast, and no request or
                // progress dialog is started.
                if (Tools.isEmpty(shipic)) {
                    showToast("请先选择照片");
                    return;
                }
                // Both outcomes of the upload reach responseHandler, which dismisses this dialog
                // for message 0 and for message 1.
                dialogProgress("加载中");
                // The request runs off the main thread because Android rejects network calls on
                // the UI thread; each tap starts a new thread.
                new Thread(uploadTask).start();
                break;
            }
            case R.id.zhengjian: {
                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                // Limiting the picker to one photo matches onActivityResult, which reads only the
                // first returned path.
                intent.setPhotoCount(1);
                startActivityForResult(intent, REQUEST_CODE);
                mstype = true;
                break;
            }

        }
    }

    /**
     * Worker body for the submit: the boolean from upload is ignored, and the result reaches the
     * UI only through responseHandler messages.
     */
    Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            try {
                upload("https://m.lawyerapp.example/index.php?m=fnmobile&c=api&a=renzheng");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Returns true whenever the server answers with status 200, even if the body is empty and
     * message 1 is sent.
     */
    private boolean upload(String url) {

        boolean uploaded = false;

        HttpPost request = new HttpPost(url);

        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new BasicNameValuePair("username", mname));

        params.add(new BasicNameValuePair("special", mzcid));
        params.add(new BasicNameValuePair("hspecial", mzc));
        params.add(new BasicNameValuePair("firm", mdz));
        L.l("mdz==" + mdz);

        params.add(new BasicNameValuePair("province", pid));
        params.add(new BasicNameValuePair("pname", pname));

        params.add(new BasicNameValuePair("city", cid));
        params.add(new BasicNameValuePair("cname", cname));

        params.add(new BasicNameValuePair("district", did));
        params.add(new BasicNameValuePair("dname", dname));

        params.add(new BasicNameValuePair("certificate", mcar));

        // The picked office photo (shipic) and the photo passed from the previous step
        // (mzhengjianpic) are each turned into a string by ConvertUtil.bitmapToString and sent as
        // ordinary form fields.
        String bm = ConvertUtil.bitmapToString(shipic);
        params.add(new BasicNameValuePair("officeimg", bm));
        String bm1 = ConvertUtil.bitmapToString(mzhengjianpic);
        params.add(new BasicNameValuePair("zhiyepic", bm1));
        params.add(new BasicNameValuePair("charge", mzw));
        params.add(new BasicNameValuePair("workyears", mgl));

        // Maps type to the form value: "vip" sends "1" and any other value sends "0".
        if (type.equals("vip")) {
            params.add(new BasicNameValuePair("type", "1"));
        } else {
            params.add(new BasicNameValuePair("type", "0"));
        }

        // The user id is read from shared preferences under "userId", falling back to an empty
        // string when it is absent.
        params.add(new BasicNameValuePair("userid", SharedPreferencesUtil
                .readString(activity, "userId", "")));

        try {
            // UTF-8 keeps the Chinese text values intact in the encoded form body.
            request.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            // A new client is built for each submit, carrying the 5000 ms connect and 10000 ms
            // read timeouts from getHttpClient.
            HttpClient client = getHttpClient();

            HttpResponse response = client.execute(request);
            // Any status other than 200 ends as message 1, which only closes the dialog and shows
            // no message.
            if (response.getStatusLine().getStatusCode() == 200) {

                uploaded = true;

                responseMsg = EntityUtils.toString(response.getEntity());
                if (!Tools.isEmpty(responseMsg)) {
                    responseHandler.sendEmptyMessage(0);
                } else {
                    responseHandler.sendEmptyMessage(1);
                }
            } else {
                responseHandler.sendEmptyMessage(1);
            }
        } catch (Exception e) {
            // A timeout or I/O error also sends message 1, so the progress dialog is still
            // dismissed.
            responseHandler.sendEmptyMessage(1);
            e.printStackTrace();
        }
        return uploaded;
    }

    /**
     * Built with the no-argument constructor during field initialisation on the main thread, so
     * handleMessage runs on the UI thread and may touch views.
     */
    private Handler responseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    try {
                        // getString throws JSONException when "reason" or "orderid" is missing,
                        // which lands in the catch below with a parse-error toast.
                        JSONObject jsonResult = new JSONObject(responseMsg);
                        L.l("" + jsonResult);
                        if (jsonResult.getString("reason").equals("success")) {
                            String orderid = jsonResult.getString("orderid");
                            // For "vip" the order id is handed to ApayActivity with the fixed
                            // extras coopcharge "1999" and type "renvip"; this screen stays open
                            // behind it.
                            if (type.equals("vip")) {
                                Intent intent = new Intent(activity,
                                        ApayActivity.class);
                                intent.putExtra("orderid", orderid);
                                intent.putExtra("coopcharge", "1999");
                                intent.putExtra("type", "renvip");
                                startActivity(intent);

                            } else {

                                // Otherwise the earlier steps are finished through their static
                                // instance fields, when still set, and then this screen, so back
                                // navigation skips the form.
                                if (CheckOneActivity.instance != null) {
                                    CheckOneActivity.instance.finish();
                                }
                                if (CheckTwoActivity.instance != null) {
                                    CheckTwoActivity.instance.finish();
                                }
                                finish();

                                Intent intent = new Intent(activity,
                                        CheckOkActivity.class);
                                intent.putExtra("type", "shenhe");
                                startActivity(intent);
                                AnimUtil.animTo(activity);
                            }
                        } else {
                            // A reason other than "success" is reported with a generic
                            // network-error toast.
                            Tools.toast(activity, "网络异常，请稍后再试..");
                        }
                        // Reached after both the success and non-success branches, so the dialog
                        // closes on every parsed response.
                        dialogDismiss();
                    } catch (JSONException e) {
                        dialogDismiss();
                        e.printStackTrace();
                        Tools.toast(activity, "数据解析异常");
                    }
                    break;
                case 1:
                    dialogDismiss();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<String> photos = null;
        // Only OK results for REQUEST_CODE are handled; a cancelled pick leaves shipic and the
        // preview unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                photos = data
                        .getStringArrayListExtra("SELECTED_PHOTOS");

                L.l("获取图片成功，path=" + photos.get(0));

                if (mstype) {
                    // The first returned path replaces shipic and the preview, which is what the
                    // next submit uploads.
                    shipic = photos.get(0);
                    Bitmap bm = ConvertUtil.getSmallBitmap(photos.get(0));
                    zhengjian.setImageBitmap(bm);
                }

            }
            // Cleared even when data is null, which leaves the list empty in that case.
            selectedPhotos.clear();

            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
        }
    }

    /**
     * 预览照片
     *
     * @param intent
     */
    public void previewPhoto(Intent intent) {
        // Results of this request come back with REQUEST_CODE, so they are handled exactly like a
        // picker result.
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Timeouts are in milliseconds: 5 * 1000 = 5000 ms to connect and 10 * 1000 = 10000 ms to wait
     * for data.
     */
    public HttpClient getHttpClient() {
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams,
                REQUEST_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParams, SO_TIMEOUT);
        HttpClient client = new DefaultHttpClient(httpParams);
        return client;
    }

}
