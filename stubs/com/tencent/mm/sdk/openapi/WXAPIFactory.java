// Stand-in for the WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory (WeChat pay/sign-in stand-in: a billing
// stand-in that NEVER pays). createWXAPI gives an IWXAPI whose sendReq keeps the request and delivers nothing: no
// WeChat app answers here. Only a test's own call to reportPayResult(errCode) reports a result for the last pay
// request sent, through the normal entry path: an Intent to <app package>.wxapi.WXPayEntryActivity, which reads it
// with IWXAPI.handleIntent. Robolectric does not launch started activities, so the test builds the entry activity
// from the Intent that reportPayResult returns.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

    static final String EXTRA_COMMAND = "_wxapi_command_type";
    static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";

    private static Context payContext;
    private static PayReq pendingPay;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context.getApplicationContext(), appId);
    }

    /**
     * For tests only: answers the last pay request sent as WeChat would (0 paid, -1 error, -2 cancelled), by
     * starting the app's wxapi.WXPayEntryActivity with the response. Returns that Intent.
     */
    public static synchronized Intent reportPayResult(int errCode) {
        if (pendingPay == null) {
            throw new IllegalStateException("no WeChat pay request was sent");
        }
        String pkg = payContext.getPackageName();
        Intent intent = new Intent();
        intent.setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_COMMAND, ConstantsAPI.COMMAND_PAY_BY_WX);
        intent.putExtra(EXTRA_ERR_CODE, errCode);
        pendingPay = null;
        payContext.startActivity(intent);
        return intent;
    }

    private static synchronized void keep(Context context, PayReq req) {
        payContext = context;
        pendingPay = req;
    }

    private static class StandInApi implements IWXAPI {
        private final Context context;
        private String appId;

        StandInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null || !req.checkArgs()) {
                return false;
            }
            if (req instanceof PayReq) {
                // Kept for reportPayResult; nothing is paid and no answer comes by itself.
                keep(context, (PayReq) req);
            }
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null
                    || intent.getIntExtra(EXTRA_COMMAND, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
            handler.onResp(resp);
            return true;
        }
    }
}
