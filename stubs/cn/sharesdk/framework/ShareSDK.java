// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK, written from the app's calls: initSDK(Context). No-op;
// sharing goes through Android's chooser (see cn.sharesdk.onekeyshare.OnekeyShare).
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    private ShareSDK() {
    }

    public static void initSDK(Context context) {
        // Nothing to initialise in the stand-in.
    }
}
