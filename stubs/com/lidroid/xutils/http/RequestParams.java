// Stand-in for xUtils 2.x com.lidroid.xutils.http.RequestParams, written from the app's calls
// (new RequestParams(), addQueryStringParameter(String, String), addBodyParameter(String, String)).
// As in xUtils 2, query-string parameters go into the URL for every method; body parameters go into
// an application/x-www-form-urlencoded body.
package com.lidroid.xutils.http;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Strings only; xUtils' class also takes files, streams and headers.
 */
public class RequestParams {
    private final List<String[]> queryStringParams = new ArrayList<String[]>();
    private final List<String[]> bodyParams = new ArrayList<String[]>();

    public void addQueryStringParameter(String name, String value) {
        queryStringParams.add(new String[] {name, value});
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[] {name, value});
    }

    /** Query-string parameters, URL-encoded as UTF-8 ("a=1&b=2"). */
    public String encodeQueryString() {
        return encode(queryStringParams);
    }

    /** Body parameters, encoded the same way. */
    public String encodeBody() {
        return encode(bodyParams);
    }

    private static String encode(List<String[]> params) {
        StringBuilder sb = new StringBuilder();
        for (String[] p : params) {
            sb.append(sb.length() > 0 ? "&" : "").append(URLEncoder.encode(p[0], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(p[1] == null ? "" : p[1], StandardCharsets.UTF_8));
        }
        return sb.toString();
    }
}
