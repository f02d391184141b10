// Stand-in for xUtils 2.x com.lidroid.xutils.http.callback.RequestCallBack, written from the app's calls
// (onStart, onFailure(HttpException, String), onSuccess(ResponseInfo<T>)).
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * No onLoading progress hook here, unlike xUtils.
 */
public abstract class RequestCallBack<T> {

    /** Called on the calling thread before the request is sent. */
    public void onStart() {
    }

    /** Called on the main thread with the response body. */
    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    /** Called on the main thread for an error status (4xx, 5xx) or an IO error. */
    public abstract void onFailure(HttpException error, String msg);
}
