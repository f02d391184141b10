/*
 * Builds a form-encoded body from the name-value pairs, POSTs it over HttpURLConnection, and
 * returns the whole response body as text, or null when an IOException occurs.
 */
package com.zg.lawyertool.util;

import android.content.Context;

import org.apache.http.NameValuePair;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;

/**
 * 同步的表单 POST（在后台线程里调用），返回回复的文本，出错时为 null
 */
public class HttpSessionUtil {

    public String doPost(Context context, String url, List<NameValuePair> params) throws JSONException {
        try {
            StringBuilder body = new StringBuilder();
            for (NameValuePair p : params) {
                // Only values are URL-encoded; names go in raw. For the pairs (a, "x y") and (b,
                // "1") the body is a=x+y&b=1.
                body.append(body.length() > 0 ? "&" : "").append(p.getName()).append('=')
                        .append(URLEncoder.encode(p.getValue(), "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Enabling output makes HttpURLConnection send the request as a POST.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            try (InputStream in = conn.getInputStream()) {
                // The start-of-input delimiter makes the whole stream a single token, so next
                // returns the full body.
                return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
