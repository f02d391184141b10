// Stand-in for the WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory (WeChat pay stand-in: a billing stand-in
// that NEVER pays), written from the app's calls: createWXAPI(Context, String). It gives an IWXAPI whose sendReq
// keeps the request and delivers nothing: no WeChat app answers here. Only a test's own call to
// reportPayResult(errCode) reports a result for the last pay request sent, through the normal entry path: an
// Intent to <app package>.wxapi.WXPayEntryActivity, which reads it with IWXAPI.handleIntent. Robolectric does
// not launch started activities, so the test builds the entry activity from the Intent that reportPayResult
// returns.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";

    private static Context payContext;
    private static BaseReq sentReq;

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                // Always true here; the real SDK returns false when WeChat is not installed.
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // kept for reportPayResult; nothing is paid and no answer comes by itself
                payContext = context.getApplicationContext();
                sentReq = req;
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
                handler.onResp(resp);
                return true;
            }
        };
    }

    /**
     * For tests only: answers the last pay request sent as WeChat would (0 paid, -1 error, -2 cancelled), by
     * starting the app's wxapi.WXPayEntryActivity with the response. Returns that Intent.
     */
    public static Intent reportPayResult(int errCode) {
        if (sentReq == null) {
            throw new IllegalStateException("no WeChat pay request was sent");
        }
        // Cleared first, so a second report without a new sendReq throws.
        sentReq = null;
        String pkg = payContext.getPackageName();
        Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(EXTRA_ERR_CODE, errCode);
        payContext.startActivity(intent);
        return intent;
    }
}
