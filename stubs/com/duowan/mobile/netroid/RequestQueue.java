// Stand-in for Netroid's com.duowan.mobile.netroid.RequestQueue, written from the app's calls
// (new RequestQueue(Network, int threadPoolSize, DiskCache), start()). No request is ever added by the
// app, so the queue starts no threads; start()/stop() only flip a flag.
package com.duowan.mobile.netroid;

import com.duowan.mobile.netroid.cache.DiskCache;

public class RequestQueue {
    private final Network network;
    private final int threadPoolSize;
    private final DiskCache diskCache;
    private volatile boolean started;

    public RequestQueue(Network network, int threadPoolSize, DiskCache diskCache) {
        this.network = network;
        this.threadPoolSize = threadPoolSize;
        this.diskCache = diskCache;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public Network getNetwork() {
        return network;
    }

    public int getThreadPoolSize() {
        return threadPoolSize;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }
}
