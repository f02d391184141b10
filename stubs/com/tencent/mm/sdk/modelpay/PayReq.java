// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelpay.PayReq (WeChat pay stand-in, which never pays),
// written from the app's calls: the signed pay request WXPayUtil fills and sends.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    /**
     * WeChat's PayReq also has extData and checkArgs().
     */
    public String sign;
}
