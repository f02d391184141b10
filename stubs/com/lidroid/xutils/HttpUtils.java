// Stand-in for xUtils 2.x com.lidroid.xutils.HttpUtils, written from the app's calls
// (new HttpUtils(), new HttpUtils(int connTimeout), send(HttpMethod, String, RequestParams, RequestCallBack)).
// Real HTTP(S) over HttpURLConnection on a background thread, the query-string parameters on the URL, the body
// parameters as an application/x-www-form-urlencoded body; onStart runs on the
// calling thread, onSuccess/onFailure on the main thread. An error status (4xx, 5xx) or an IO error -> onFailure.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final int timeout;

    public HttpUtils() {
        this(15 * 1000);
    }

    public HttpUtils(int connTimeout) {
        timeout = connTimeout;
    }

    /**
     * Returns nothing, so a call cannot be cancelled; xUtils returns an HttpHandler for that.
     */
    public <T> void send(final HttpRequest.HttpMethod method, String url, RequestParams params,
                         final RequestCallBack<T> callBack) {
        // the caller may go on adding to params: send what it holds now
        final String fullUrl = url + (url.contains("?") ? "&" : "?") + params.encodeQueryString();
        final byte[] body = params.encodeBody().getBytes(StandardCharsets.UTF_8);
        final Handler main = new Handler(Looper.getMainLooper());
        callBack.onStart();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(fullUrl).openConnection();
                    conn.setConnectTimeout(timeout);
                    conn.setReadTimeout(timeout);
                    conn.setRequestMethod(method.name());
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    conn.setFixedLengthStreamingMode(body.length);
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body);
                    }
                    try (InputStream in = conn.getInputStream()) {
                        @SuppressWarnings("unchecked")
                        final ResponseInfo<T> info =
                                new ResponseInfo<T>((T) new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(info);
                            }
                        });
                    }
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(new HttpException(e), e.getMessage());
                        }
                    });
                }
            }
        });
    }
}
