// Stand-in for Netroid's com.duowan.mobile.netroid.stack.HttpStack, written from the app's calls (type only).
package com.duowan.mobile.netroid.stack;

public interface HttpStack {
}
