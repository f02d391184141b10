// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelpay.PayResp (WeChat pay stand-in, which never pays),
// written from the app's calls: the pay result; the stand-in only makes one when a test calls
// WXAPIFactory.reportPayResult.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * WeChat's PayResp also carries prepayId and extData.
 */
public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
