// Stand-in for Netroid's com.duowan.mobile.netroid.Network, written from the app's calls
// (type only: MyApplication builds a BasicNetwork and hands it to a RequestQueue that nothing else uses).
package com.duowan.mobile.netroid;

public interface Network {
}
