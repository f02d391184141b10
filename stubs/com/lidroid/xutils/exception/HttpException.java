// Stand-in for xUtils 2.x com.lidroid.xutils.exception.HttpException, written from the app's calls
// (only used as the onFailure parameter type).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    private static final long serialVersionUID = 1L;

    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
