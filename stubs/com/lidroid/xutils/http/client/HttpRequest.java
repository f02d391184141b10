// Stand-in for xUtils 2.x com.lidroid.xutils.http.client.HttpRequest, written from the app's calls
// (only the nested HttpMethod enum is used: HttpRequest.HttpMethod.POST).
package com.lidroid.xutils.http.client;

public class HttpRequest {
    private HttpRequest() {
    }

    public enum HttpMethod {
        GET("GET"), POST("POST");

        private final String value;

        HttpMethod(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
