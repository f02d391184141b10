// Stand-in for the WeChat SDK's com.tencent.mm.sdk.openapi.IWXAPI (WeChat pay stand-in, which never pays),
// written from the app's calls: registerApp, sendReq, handleIntent. WXAPIFactory makes the only implementation.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * WeChat's interface has more methods, such as isWXAppInstalled.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    /** Hands a request to "WeChat". The stand-in never answers by itself. */
    boolean sendReq(BaseReq req);

    /** Reads a response that "WeChat" sent to an entry activity and passes it to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
