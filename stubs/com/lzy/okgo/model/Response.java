// Stand-in for OkGo's Response: the result of a request, or the error that ended it.
package com.lzy.okgo.model;

public class Response<T> {
    private T body;
    private Throwable exception;

    public static <T> Response<T> success(T body) {
        Response<T> r = new Response<>();
        r.body = body;
        return r;
    }

    public static <T> Response<T> error(Throwable e) {
        Response<T> r = new Response<>();
        r.exception = e;
        return r;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T body() {
        return body;
    }
}
