// Stand-in for xUtils 2.x com.lidroid.xutils.http.RequestParams, written from the app's calls
// (new RequestParams(), addQueryStringParameter(String, String); addBodyParameter kept for completeness).
// As in xUtils 2, query-string parameters go into the URL for every method; body parameters are form-encoded.
package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private final String charset;
    private final List<String[]> queryStringParams = new ArrayList<String[]>();
    private final List<String[]> bodyParams = new ArrayList<String[]>();

    public RequestParams() {
        this("UTF-8");
    }

    public RequestParams(String charset) {
        this.charset = charset == null ? "UTF-8" : charset;
    }

    public String getCharset() {
        return charset;
    }

    public void addQueryStringParameter(String name, String value) {
        queryStringParams.add(new String[] {name, value});
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[] {name, value});
    }

    public boolean hasBodyParams() {
        return !bodyParams.isEmpty();
    }

    /** Query-string parameters, URL-encoded ("a=1&b=2"); "" when there are none. */
    public String encodeQueryString() {
        return encode(queryStringParams);
    }

    /** Body parameters, application/x-www-form-urlencoded; "" when there are none. */
    public String encodeBody() {
        return encode(bodyParams);
    }

    private String encode(List<String[]> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (String[] p : params) {
                if (p[0] == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(p[0], charset));
                if (p[1] != null) {
                    sb.append('=').append(URLEncoder.encode(p[1], charset));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
