// Stand-in for xUtils 2.x com.lidroid.xutils.http.ResponseInfo, written from the app's calls
// (the app reads the public field `result`).
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
    /**
     * The library's class also carries the status code and headers.
     */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
