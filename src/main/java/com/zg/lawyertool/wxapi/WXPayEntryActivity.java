/*
 * Receives the WeChat SDK callback for a payment, stores its error code in a static field, and
 * finishes.
 */
package com.zg.lawyertool.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import feifei.library.util.L;

/**
 * 微信支付结果：记下错误码后关闭，ApayActivity在onResume里读取
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /** 0成功，-1错误，-2取消，-3没有结果 */
    public static int ERR_CODE = -3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, WXPayUtil.APP_ID);
        // If the SDK cannot handle this intent, the activity closes without touching ERR_CODE.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        L.l("微信支付结果errCode==" + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only payment responses update the code. It is never reset in this class, so it keeps
            // the last payment result until other code changes it.
            ERR_CODE = resp.errCode;
        }
        finish();
    }
}
