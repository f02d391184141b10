/*
 * Does the same single POST of rp to url as the activity version and passes the parsed JSON object
 * to getData. It also checks isAdded before showing a toast or parsing, so a callback that arrives
 * after the fragment is detached only closes the dialog.
 */
package com.zg.lawyertool.base;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import feifei.library.util.L;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 带一个网络请求的Fragment，用法同NetActivity
 */
public abstract class NetFragment extends BaseFragment {

    protected String url;
    protected RequestParams rp = new RequestParams();

    public void loadData() {
        loadData(true);
    }

    public void loadData(final boolean showDialog) {
        new HttpUtils().send(HttpRequest.HttpMethod.POST, url, rp, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                if (showDialog) {
                    dialogProgress();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // The dialog is dismissed before the isAdded check, so it closes even when the
                // fragment is already gone.
                dialogDismiss();
                if (isAdded()) {
                    showToast("网络开小差了");
                }
            }

            @Override
            public void onSuccess(ResponseInfo<String> resp) {
                dialogDismiss();
                L.l("获得结果==" + resp.result);
                // A detached fragment skips parsing entirely, so getData only runs while the
                // fragment is attached.
                if (!isAdded()) {
                    return;
                }
                try {
                    getData(new JSONObject(resp.result));
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("数据解析异常");
                }
            }
        });
    }

    protected abstract void getData(JSONObject jsonResult) throws JSONException;
}
