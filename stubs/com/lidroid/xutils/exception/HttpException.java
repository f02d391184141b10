// Stand-in for xUtils 2.x com.lidroid.xutils.exception.HttpException, written from the app's calls
// (only used as the onFailure parameter type).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    public HttpException(Throwable cause) {
        super(cause);
    }
}
