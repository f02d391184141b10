// Stand-in for Netroid's com.duowan.mobile.netroid.cache.DiskCache, written from the app's calls
// (new DiskCache(File rootDirectory, int maxCacheSizeInBytes)); nothing is ever cached.
package com.duowan.mobile.netroid.cache;

import java.io.File;

public class DiskCache {
    public DiskCache(File rootDirectory, int maxCacheSizeInBytes) {
    }
}
