// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelbase.BaseReq (WeChat pay/sign-in stand-in, which never pays):
// a request handed to IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
