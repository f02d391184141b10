// Stand-in for Netroid's com.duowan.mobile.netroid.stack.HurlStack, written from the app's calls
// (new HurlStack(String userAgent, SSLSocketFactory)); it does nothing.
package com.duowan.mobile.netroid.stack;

import javax.net.ssl.SSLSocketFactory;

public class HurlStack implements HttpStack {
    public HurlStack(String userAgent, SSLSocketFactory sslSocketFactory) {
    }
}
