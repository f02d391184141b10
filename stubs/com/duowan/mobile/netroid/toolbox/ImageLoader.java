// Stand-in for Netroid's com.duowan.mobile.netroid.toolbox.ImageLoader, written from the app's calls
// (type only: MyApplication declares a never-assigned static field of this type).
package com.duowan.mobile.netroid.toolbox;

public class ImageLoader {
}
