// Stand-in for Netroid's com.duowan.mobile.netroid.RequestQueue, written from the app's calls
// (new RequestQueue(Network, int threadPoolSize, DiskCache), start()). No request is ever added by the
// app, so the queue starts no threads; start() does nothing.
package com.duowan.mobile.netroid;

import com.duowan.mobile.netroid.cache.DiskCache;

public class RequestQueue {
    public RequestQueue(Network network, int threadPoolSize, DiskCache diskCache) {
    }

    public void start() {
    }
}
