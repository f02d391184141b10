// Stand-in for Netroid's com.duowan.mobile.netroid.toolbox.BasicNetwork, written from the app's calls
// (new BasicNetwork(HttpStack, String charset)); it does nothing.
package com.duowan.mobile.netroid.toolbox;

import com.duowan.mobile.netroid.Network;
import com.duowan.mobile.netroid.stack.HttpStack;

public class BasicNetwork implements Network {
    public BasicNetwork(HttpStack httpStack, String defaultCharset) {
    }
}
