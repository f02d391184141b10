/*
 * Sends one POST to url with the parameters in rp on each loadData call, then parses the reply as
 * a JSON object and hands it to the subclass's getData. Subclasses set url and fill rp before
 * calling loadData. A loading dialog covers the request unless showDialog is false.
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
 * 带一个网络请求的界面：设置url，往rp里加参数，loadData()，结果在getData里
 */
public abstract class NetActivity extends BaseActionbarActivity {

    protected String url;
    /**
     * Created once per activity and shared by every loadData call, so parameters added earlier are
     * still sent with later requests.
     */
    protected RequestParams rp = new RequestParams();

    public void loadData() {
        loadData(true);
    }

    /**
     * @param showDialog 是否显示加载框
     */
    public void loadData(final boolean showDialog) {
        new HttpUtils().send(HttpRequest.HttpMethod.POST, url, rp, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                if (showDialog) {
                    dialogProgress("加载中");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                dialogDismiss();
                showToast("网络开小差了");
            }

            @Override
            public void onSuccess(ResponseInfo<String> resp) {
                dialogDismiss();
                L.l("获得结果==" + resp.result);
                // A JSONException thrown by getData also lands here, so subclass parsing errors
                // show the same toast as a reply that is not a JSON object.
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
