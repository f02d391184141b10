// Stand-in for Netroid's com.duowan.mobile.netroid.toolbox.ImageLoader, written from the app's calls
// (type only: MyApplication declares a never-assigned static field of this type).
package com.duowan.mobile.netroid.toolbox;

import com.duowan.mobile.netroid.RequestQueue;

public class ImageLoader {
    private final RequestQueue requestQueue;

    public ImageLoader(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
