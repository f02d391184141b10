// Stand-in for xUtils 2.x com.lidroid.xutils.HttpUtils, written from the app's calls
// (new HttpUtils(), new HttpUtils(int connTimeout), send(HttpMethod, String, RequestParams, RequestCallBack)).
// Real HTTP(S) over HttpURLConnection on a background thread; onStart runs on the calling thread,
// onSuccess/onFailure are posted to the main thread. A non-2xx status or an IO error -> onFailure.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpUtils {
    /** xUtils 2 default: 15 s connection and socket timeout. */
    public static final int DEFAULT_CONN_TIMEOUT = 15 * 1000;

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "HttpUtils #" + count.getAndIncrement());
            t.setDaemon(true);
            return t;
        }
    });

    private final int timeout;

    public HttpUtils() {
        this(DEFAULT_CONN_TIMEOUT);
    }

    public HttpUtils(int connTimeout) {
        this.timeout = connTimeout > 0 ? connTimeout : DEFAULT_CONN_TIMEOUT;
    }

    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final RequestCallBack<T> callBack) {
        if (url == null) {
            throw new IllegalArgumentException("url may not be null");
        }
        final Handler main = new Handler(Looper.getMainLooper());
        // the caller may go on adding to params: send what it holds now
        final String query = params == null ? "" : params.encodeQueryString();
        if (callBack != null) {
            callBack.onStart();
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpException error;
                String msg;
                try {
                    final ResponseInfo<String> info = execute(method, url, query);
                    if (info.statusCode >= 200 && info.statusCode < 300) {
                        main.post(new Runnable() {
                            @SuppressWarnings("unchecked")
                            @Override
                            public void run() {
                                if (callBack != null) {
                                    callBack.onSuccess((ResponseInfo<T>) (ResponseInfo<?>) info);
                                }
                            }
                        });
                        return;
                    }
                    msg = info.reasonPhrase != null ? info.reasonPhrase : "HTTP " + info.statusCode;
                    error = new HttpException(msg);
                } catch (Exception e) {
                    msg = e.getMessage();
                    error = new HttpException(msg, e);
                }
                final HttpException fError = error;
                final String fMsg = msg;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFailure(fError, fMsg);
                        }
                    }
                });
            }
        });
    }

    private ResponseInfo<String> execute(HttpRequest.HttpMethod method, String url, String query)
            throws IOException {
        if (method == null) {
            method = HttpRequest.HttpMethod.GET;
        }
        String fullUrl = url;
        if (query.length() > 0) {
            int q = fullUrl.indexOf('?');
            if (q < 0) {
                fullUrl = fullUrl + "?" + query;
            } else if (fullUrl.endsWith("?") || fullUrl.endsWith("&")) {
                fullUrl = fullUrl + query;
            } else {
                fullUrl = fullUrl + "&" + query;
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(fullUrl).openConnection();
        try {
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestMethod(method.toString());
            if (method == HttpRequest.HttpMethod.POST) {
                // no body parameters: an empty POST body
                conn.setDoOutput(true);
                conn.setFixedLengthStreamingMode(0);
                conn.getOutputStream().close();
            }
            int code = conn.getResponseCode();
            String contentType = conn.getContentType();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = in == null ? "" : readAll(in, charsetOf(contentType, "UTF-8"));
            return new ResponseInfo<String>(text, code, conn.getResponseMessage());
        } finally {
            conn.disconnect();
        }
    }

    private static String charsetOf(String contentType, String fallback) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                    String cs = p.substring(8).trim().replace("\"", "");
                    if (cs.length() > 0 && isSupported(cs)) {
                        return cs;
                    }
                }
            }
        }
        return fallback;
    }

    private static boolean isSupported(String cs) {
        try {
            return java.nio.charset.Charset.isSupported(cs);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static String readAll(InputStream in, String charset) throws IOException {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            int n;
            while ((n = in.read(b)) != -1) {
                buf.write(b, 0, n);
            }
            return new String(buf.toByteArray(), charset);
        } finally {
            in.close();
        }
    }
}
