// Stand-in for the Sina video SDK's com.sina.sinavideo.sdk.utils.VDResolutionManager (video player), written
// from the app's calls: getInstance(Context).init(int). No-op.
package com.sina.sinavideo.sdk.utils;

import android.content.Context;

public class VDResolutionManager {
    private static final VDResolutionManager INSTANCE = new VDResolutionManager();

    private VDResolutionManager() {
    }

    public static VDResolutionManager getInstance(Context context) {
        return INSTANCE;
    }

    public void init(int resolution) {
        // No player in the stand-in.
    }
}
