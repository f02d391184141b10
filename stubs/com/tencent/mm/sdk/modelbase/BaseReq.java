// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelbase.BaseReq (WeChat pay stand-in, which never pays),
// written from the app's calls: a request handed to IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
