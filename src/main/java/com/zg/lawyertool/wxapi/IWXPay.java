/*
 * Reports a ready prepay id or an error, and supplies product arguments and nonce strings.
 */
package com.zg.lawyertool.wxapi;

public interface IWXPay {
    public void onPrePayIdReady(String prepayId);
    public void onError(String msg);
    String genProductArgs();

    public String getNonceStr();
}
