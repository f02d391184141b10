// Stand-in for the Umeng update SDK's com.umeng.update.UmengUpdateAgent (update service), written from the
// app's calls: update(Context). It always behaves as "no update available": nothing visible happens.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    private UmengUpdateAgent() {
    }

    public static void update(Context context) {
        // No update server in the stand-in: reports no update.
    }
}
