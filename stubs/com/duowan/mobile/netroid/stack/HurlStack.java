// Stand-in for Netroid's com.duowan.mobile.netroid.stack.HurlStack, written from the app's calls
// (new HurlStack(String userAgent, SSLSocketFactory)); it only holds its settings.
package com.duowan.mobile.netroid.stack;

import javax.net.ssl.SSLSocketFactory;

public class HurlStack implements HttpStack {
    private final String userAgent;
    private final SSLSocketFactory sslSocketFactory;

    public HurlStack(String userAgent, SSLSocketFactory sslSocketFactory) {
        this.userAgent = userAgent;
        this.sslSocketFactory = sslSocketFactory;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }
}
