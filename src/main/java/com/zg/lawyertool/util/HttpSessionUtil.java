package com.zg.lawyertool.util;

import android.content.Context;

import org.apache.http.NameValuePair;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * 同步的表单 POST（在后台线程里调用），返回服务器回复的文本；失败时返回 null。
 * 服务器下发的会话 cookie 存在静态变量里，之后的请求都带上，同一会话里的接口（如 sendcode 与登录）
 * 看到的是同一个 session。
 */
public class HttpSessionUtil {

    private static final int CONNECT_TIMEOUT = 5 * 1000;
    private static final int READ_TIMEOUT = 10 * 1000;

    /** 会话 cookie，"name=value; name2=value2" 的形式 */
    private static String sessionCookie;

    public HttpSessionUtil() {
    }

    /**
     * @param context 调用方的界面（目前不用）
     * @param url     接口地址
     * @param params  表单参数，UTF-8 编码
     * @return 回复文本；网络出错或状态码不是 2xx 时为 null
     */
    public String doPost(Context context, String url, List<NameValuePair> params) throws JSONException {
        HttpURLConnection conn = null;
        try {
            byte[] body = encode(params).getBytes("UTF-8");
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            String cookie = getSessionCookie();
            if (cookie != null) {
                conn.setRequestProperty("Cookie", cookie);
            }
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int code = conn.getResponseCode();
            keepCookie(conn);
            if (code / 100 != 2) {
                return null;
            }
            return read(conn.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static synchronized String getSessionCookie() {
        return sessionCookie;
    }

    private static String encode(List<NameValuePair> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (NameValuePair p : params) {
                if (p == null || p.getName() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=');
                if (p.getValue() != null) {
                    sb.append(URLEncoder.encode(p.getValue(), "UTF-8"));
                }
            }
        }
        return sb.toString();
    }

    /**
     * 取出回复里的 Set-Cookie，只留 name=value 部分；同名的新值替换旧值。
     */
    private static void keepCookie(HttpURLConnection conn) {
        Map<String, List<String>> headers = conn.getHeaderFields();
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() == null || !"set-cookie".equalsIgnoreCase(e.getKey()) || e.getValue() == null) {
                continue;
            }
            for (String header : e.getValue()) {
                if (header == null) {
                    continue;
                }
                String pair = header.split(";", 2)[0].trim();
                if (pair.indexOf('=') > 0) {
                    putCookie(pair);
                }
            }
        }
    }

    private static synchronized void putCookie(String pair) {
        String name = pair.substring(0, pair.indexOf('=') + 1);
        StringBuilder sb = new StringBuilder();
        if (sessionCookie != null) {
            for (String old : sessionCookie.split("; ")) {
                if (old.length() > 0 && !old.startsWith(name)) {
                    sb.append(old).append("; ");
                }
            }
        }
        sb.append(pair);
        sessionCookie = sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                bos.write(buf, 0, n);
            }
            return new String(bos.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }
}
