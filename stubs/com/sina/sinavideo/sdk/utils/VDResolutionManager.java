// Stand-in for the Sina video SDK's com.sina.sinavideo.sdk.utils.VDResolutionManager (video player), written
// from the app's calls: getInstance(Context).init(int). No-op.
package com.sina.sinavideo.sdk.utils;

import android.content.Context;

public class VDResolutionManager {
    private static VDResolutionManager instance;

    private VDResolutionManager() {
    }

    public static synchronized VDResolutionManager getInstance(Context context) {
        if (instance == null) {
            instance = new VDResolutionManager();
        }
        return instance;
    }

    public void init(int resolution) {
        // No player in the stand-in.
    }
}
