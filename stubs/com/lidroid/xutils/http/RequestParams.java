// Stand-in for xUtils 2.x com.lidroid.xutils.http.RequestParams, written from the app's calls
// (new RequestParams(), addQueryStringParameter(String, String)).
// As in xUtils 2, query-string parameters go into the URL for every method.
package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private final List<String[]> queryStringParams = new ArrayList<String[]>();

    public void addQueryStringParameter(String name, String value) {
        queryStringParams.add(new String[] {name, value});
    }

    /** Query-string parameters, URL-encoded as UTF-8 ("a=1&b=2"); "" when there are none. */
    public String encodeQueryString() {
        StringBuilder sb = new StringBuilder();
        try {
            for (String[] p : queryStringParams) {
                if (p[0] == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(p[0], "UTF-8"));
                if (p[1] != null) {
                    sb.append('=').append(URLEncoder.encode(p[1], "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
