/*
 * Runs the app side of a WeChat payment in three calls. pay posts the order arguments from IWXPay
 * on a background thread and extracts prepay_id. genPayReq fills and signs a PayReq from it, and
 * sendPayReq hands that request to WeChat. pay stores the IWXPay and prepayId that genPayReq reads
 * later, so genPayReq belongs after onPrePayIdReady. The outcome of ordering reaches IWXPay on the
 * main thread.
 */
package com.zg.lawyertool.wxapi;

import android.app.Activity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 微信支付：统一下单取prepay_id，签名后交给微信
 */
public class WXPayUtil {

    /** 与ApayActivity下单参数里的占位一致 */
    public static final String APP_ID = "YOUR_WX_APP_ID";
    private static final String MCH_ID = "YOUR_WX_MCH_ID";
    /** 商户API密钥（占位，不是真密钥） */
    private static final String API_KEY = "YOUR_WX_API_KEY";

    private Activity activity;
    private IWXAPI msgApi;
    private IWXPay iwxPay;
    private String prepayId;
    /**
     * A single PayReq is kept and overwritten by each genPayReq call.
     */
    private PayReq req = new PayReq();

    public WXPayUtil(Activity activity) {
        this.activity = activity;
        msgApi = WXAPIFactory.createWXAPI(activity, null);
        msgApi.registerApp(APP_ID);
    }

    /**
     * 统一下单，成功后在主线程回调onPrePayIdReady
     */
    public void pay(final IWXPay iwxPay) {
        this.iwxPay = iwxPay;
        final String entity = iwxPay.genProductArgs();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection)
                            new URL("http://api.wxpay.example/pay/unifiedorder").openConnection();
                    conn.setDoOutput(true);
                    // genProductArgs已把UTF-8的字节按ISO8859-1装进字符串
                    conn.getOutputStream().write(entity.getBytes("ISO8859-1"));
                    String xml = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                    // 没有prepay_id时substring抛异常，走onError
                    prepayId = xml.substring(xml.indexOf("<prepay_id>") + 11, xml.indexOf("</prepay_id>"));
                } catch (Exception e) {
                    // Every exception type is caught, so both a network failure and a reply
                    // without prepay_id end in onError with this message.
                    error = "统一下单失败：" + e;
                }
                // error is copied into a final local so the inner Runnable can read it.
                final String msg = error;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (msg == null) {
                            iwxPay.onPrePayIdReady(prepayId);
                        } else {
                            iwxPay.onError(msg);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 签名：参数按顺序拼成a=1&b=2&key=密钥，取MD5大写
     */
    public String genPackageSign(List<NameValuePair> params) {
        // Pairs are joined in list order with no sorting, so reordering the caller's list changes
        // the signature.
        StringBuilder sb = new StringBuilder();
        for (NameValuePair p : params) {
            sb.append(p.getName()).append('=').append(p.getValue()).append('&');
        }
        sb.append("key=").append(API_KEY);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            // BigInteger drops leading zero bits, so %032X pads the result back to 32 hex digits;
            // a digest starting with byte 0x0F would otherwise print only 31.
            return String.format("%032X", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String toXml(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder("<xml>");
        for (NameValuePair p : params) {
            // Names and values are inserted as given, one element per pair, in list order.
            sb.append("<" + p.getName() + ">" + p.getValue() + "</" + p.getName() + ">");
        }
        return sb.append("</xml>").toString();
    }

    /**
     * 生成调起微信的请求
     */
    public void genPayReq() {
        req.appId = APP_ID;
        req.partnerId = MCH_ID;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        // The nonce comes from the IWXPay passed to pay; calling this before pay throws a
        // NullPointerException.
        req.nonceStr = iwxPay.getNonceStr();
        // The timestamp is in whole seconds: 1500000000123 ms becomes 1500000000.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        // The keys are listed alphabetically and genPackageSign keeps list order, so reordering
        // these lines changes the signature.
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
        req.sign = genPackageSign(signParams);
    }

    /**
     * 调起微信支付，结果由WXPayEntryActivity收到
     */
    public void sendPayReq() {
        // Sends whatever req holds, so genPayReq must run first.
        msgApi.sendReq(req);
    }
}
