// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelbase.BaseResp (WeChat pay stand-in, which never pays),
// written from the app's calls: the answer WeChat hands back to the app's entry activity; errCode 0 ok, -1
// error, -2 cancelled by the user.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /**
     * Only errCode; WeChat's class also carries errStr and transaction.
     */
    public int errCode;

    public abstract int getType();
}
