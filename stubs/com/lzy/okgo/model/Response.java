// Stand-in for OkGo 3's com.lzy.okgo.model.Response: what a callback gets.
package com.lzy.okgo.model;

public final class Response<T> {
    private T body;
    private Throwable exception;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawResponse = raw;
        return r;
    }

    public static <T> Response<T> error(okhttp3.Response raw, Throwable exception) {
        Response<T> r = new Response<>();
        r.rawResponse = raw;
        r.exception = exception;
        return r;
    }

    public T body() {
        return body;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public Throwable getException() {
        return exception;
    }
}
