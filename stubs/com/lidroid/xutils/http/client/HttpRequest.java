// Stand-in for xUtils 2.x com.lidroid.xutils.http.client.HttpRequest, written from the app's calls
// (only the nested HttpMethod enum is used: HttpRequest.HttpMethod.POST).
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        /**
         * xUtils also defines GET, PUT, DELETE and others; only POST here.
         */
        POST
    }
}
