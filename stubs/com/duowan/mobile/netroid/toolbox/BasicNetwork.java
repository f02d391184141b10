// Stand-in for Netroid's com.duowan.mobile.netroid.toolbox.BasicNetwork, written from the app's calls
// (new BasicNetwork(HttpStack, String charset)); it only holds its settings.
package com.duowan.mobile.netroid.toolbox;

import com.duowan.mobile.netroid.Network;
import com.duowan.mobile.netroid.stack.HttpStack;

public class BasicNetwork implements Network {
    private final HttpStack httpStack;
    private final String defaultCharset;

    public BasicNetwork(HttpStack httpStack, String defaultCharset) {
        this.httpStack = httpStack;
        this.defaultCharset = defaultCharset;
    }

    public HttpStack getHttpStack() {
        return httpStack;
    }

    public String getDefaultCharset() {
        return defaultCharset;
    }
}
