package com.zg.lawyertool.wxapi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import feifei.library.util.L;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;

/**
 * 微信支付：统一下单取prepay_id，签名后交给微信
 */
public class WXPayUtil {

    /** 与ApayActivity下单参数里的占位一致 */
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String MCH_ID = "YOUR_WX_MCH_ID";
    /** 商户API密钥（占位，不是真密钥） */
    public static final String API_KEY = "YOUR_WX_API_KEY";
    /** 统一下单接口 */
    public static final String UNIFIED_ORDER = "http://api.wxpay.example/pay/unifiedorder";

    private Activity activity;
    private IWXPay iwxPay;
    private IWXAPI msgApi;
    private PayReq req = new PayReq();
    private Map<String, String> resultunifiedorder = new HashMap<String, String>();
    private Handler handler = new Handler(Looper.getMainLooper());

    public WXPayUtil(Activity activity) {
        this.activity = activity;
        msgApi = WXAPIFactory.createWXAPI(activity, null);
        msgApi.registerApp(APP_ID);
    }

    /**
     * 统一下单，成功后回调onPrePayIdReady
     */
    public void pay(IWXPay iwxPay) {
        this.iwxPay = iwxPay;
        final String entity = iwxPay.genProductArgs();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String msg = null;
                try {
                    Map<String, String> xml = decodeXml(httpPost(UNIFIED_ORDER, entity));
                    resultunifiedorder = xml;
                    if (xml.get("prepay_id") == null) {
                        msg = xml.get("return_msg") == null ? "统一下单失败" : xml.get("return_msg");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    msg = "统一下单失败：" + e.getMessage();
                }
                final String error = msg;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (error == null) {
                            WXPayUtil.this.iwxPay.onPrePayIdReady(resultunifiedorder.get("prepay_id"));
                        } else {
                            WXPayUtil.this.iwxPay.onError(error);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 生成签名
     */
    public String genPackageSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(API_KEY);
        String packageSign = md5(sb.toString()).toUpperCase();
        L.l("packageSign==" + packageSign);
        return packageSign;
    }

    public String toXml(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        sb.append("<xml>");
        for (int i = 0; i < params.size(); i++) {
            sb.append("<" + params.get(i).getName() + ">");
            sb.append(params.get(i).getValue());
            sb.append("</" + params.get(i).getName() + ">");
        }
        sb.append("</xml>");
        L.l("toXml==" + sb.toString());
        return sb.toString();
    }

    /**
     * 生成调起微信的请求
     */
    public void genPayReq() {
        req.appId = APP_ID;
        req.partnerId = MCH_ID;
        req.prepayId = resultunifiedorder.get("prepay_id");
        req.packageValue = "Sign=WXPay";
        req.nonceStr = iwxPay.getNonceStr();
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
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
        msgApi.registerApp(APP_ID);
        msgApi.sendReq(req);
    }

    private static String httpPost(String url, String entity) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "text/xml");
        OutputStream out = conn.getOutputStream();
        // genProductArgs已把UTF-8的字节按ISO8859-1装进字符串
        out.write(entity == null ? new byte[0] : entity.getBytes("ISO8859-1"));
        out.close();
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bytes.write(buf, 0, n);
        }
        in.close();
        conn.disconnect();
        return bytes.toString("UTF-8");
    }

    private static Map<String, String> decodeXml(String content) throws Exception {
        Map<String, String> xml = new HashMap<String, String>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(content));
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && !"xml".equals(parser.getName())) {
                xml.put(parser.getName(), parser.nextText());
            }
            event = parser.next();
        }
        return xml;
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
