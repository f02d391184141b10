/*
 * Middle step of the certification flow. It receives the same set of extras as the next step and
 * lets the user pick one certificate photo, kept in mzhengjianpic. It then forwards every value,
 * including that path and the untouched shipic, to CheckShiActivity. No network work happens here.
 * The static instance field lets CheckShiActivity finish this screen after a non-vip submission
 * succeeds.
 */
package com.zg.lawyertool.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zg.lawyertool.R;
import com.zg.lawyertool.base.BaseActionbarActivity;

import feifei.library.util.AnimUtil;
import feifei.library.util.ConvertUtil;
import feifei.library.util.L;
import feifei.library.util.Tools;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class CheckTwoActivity extends BaseActionbarActivity implements
        View.OnClickListener {

    ArrayList<String> selectedPhotos = new ArrayList<String>();
    public static final int REQUEST_CODE = 1;

    ImageView zhengjian;
    Button button2;

    /**
     * Read by CheckShiActivity's response handler, which finishes this screen when it is still
     * set.
     */
    public static Activity instance = null;

    public String mdz, mname, maddres, mcar, mzc, mzcid, pname, cname, dname,
            pid, cid, did, mzw, mgl, mzhengjianpic;

    /**
     * Not changed on this screen; it is passed through unchanged to CheckShiActivity as "shipic".
     */
    String shipic;

    String type = "";

    Boolean mstype = true;

    String responseMsg;
    // 设置连接超时
    private static final int REQUEST_TIMEOUT = 5 * 1000;
    // 设置等待数据超时时间
    private static final int SO_TIMEOUT = 10 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checks_two);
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
        type = intent.getStringExtra("type");

        mzw = intent.getStringExtra("mzw");
        mgl = intent.getStringExtra("mgl");

        shipic = intent.getStringExtra("shipic");

        // The certificate photo path this step collects; it may arrive as an extra or come from
        // the picker.
        mzhengjianpic = intent.getStringExtra("mzhengjianpic");

        actionbar_right2.setVisibility(View.GONE);

        zhengjian = (ImageView) findViewById(R.id.zhengjian);
        zhengjian.setOnClickListener(this);

        button2 = (Button) findViewById(R.id.button2);
        button2.setOnClickListener(this);

        // Restores the preview when a certificate path was passed in.
        if (!Tools.isEmpty(mzhengjianpic)) {
            Bitmap bm = ConvertUtil.getSmallBitmap(mzhengjianpic);
            zhengjian.setImageBitmap(bm);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button2: {
                // Moving on needs a certificate photo; otherwise a toast is shown and no
                // navigation happens.
                if (Tools.isEmpty(mzhengjianpic)) {
                    showToast("请先选择照片");
                    return;
                }

                // Uses the same keys that CheckShiActivity.onCreate reads. This screen stays on
                // the back stack, so the user can return and change the photo.
                Intent pa = new Intent(activity, CheckShiActivity.class);
                pa.putExtra("mdz", mdz);
                pa.putExtra("mname", mname);
                pa.putExtra("maddres", maddres);
                pa.putExtra("mcar", mcar);
                pa.putExtra("mzc", mzc);
                pa.putExtra("mzcid", mzcid);
                pa.putExtra("pname", pname);
                pa.putExtra("cname", cname);
                pa.putExtra("dname", dname);
                pa.putExtra("pid", pid);
                pa.putExtra("cid", cid);
                pa.putExtra("did", did);
                pa.putExtra("type", type);
                pa.putExtra("mzw", mzw);
                pa.putExtra("mgl", mgl);
                pa.putExtra("shipic", shipic);
                pa.putExtra("mzhengjianpic", mzhengjianpic);
                startActivity(pa);
                AnimUtil.animTo(activity);
                break;
            }
            case R.id.zhengjian: {
                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                // With one photo allowed, onActivityResult uses only the first returned path.
                intent.setPhotoCount(1);

                startActivityForResult(intent, REQUEST_CODE);
                mstype = true;
                break;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<String> photos = null;
        // Cancelled or foreign results are ignored, leaving mzhengjianpic as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                photos = data
                        .getStringArrayListExtra("SELECTED_PHOTOS");

                L.l("获取图片成功，path=" + photos.get(0));

                if (mstype) {
                    // The new path replaces mzhengjianpic, so the next forward step sends this
                    // photo.
                    mzhengjianpic = photos.get(0);
                    Bitmap bm = ConvertUtil.getSmallBitmap(photos.get(0));
                    zhengjian.setImageBitmap(bm);
                }

            }
            // Cleared even when data is null, so the list is then left empty.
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
        // Shares REQUEST_CODE, so its results are handled like a picker result.
        startActivityForResult(intent, REQUEST_CODE);
    }

}
