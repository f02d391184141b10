// Stand-in for the Sina video SDK's com.sina.sinavideo.sdk.utils.VDApplication (video player), written from
// the app's calls: getInstance().initPlayer(Context). No-op.
package com.sina.sinavideo.sdk.utils;

import android.content.Context;

public class VDApplication {
    private static final VDApplication INSTANCE = new VDApplication();

    private VDApplication() {
    }

    public static VDApplication getInstance() {
        return INSTANCE;
    }

    public void initPlayer(Context context) {
        // No player in the stand-in.
    }
}
