// Stand-in for Netroid's com.duowan.mobile.netroid.cache.DiskCache, written from the app's calls
// (new DiskCache(File rootDirectory, int maxCacheSizeInBytes)); nothing is ever cached.
package com.duowan.mobile.netroid.cache;

import java.io.File;

public class DiskCache {
    private final File rootDirectory;
    private final int maxCacheSizeInBytes;

    public DiskCache(File rootDirectory, int maxCacheSizeInBytes) {
        this.rootDirectory = rootDirectory;
        this.maxCacheSizeInBytes = maxCacheSizeInBytes;
    }

    public File getRootDirectory() {
        return rootDirectory;
    }

    public int getMaxCacheSizeInBytes() {
        return maxCacheSizeInBytes;
    }
}
