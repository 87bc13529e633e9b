// Stand-in for OkGo's Callback: what Request.execute reports to, on the main thread (convertResponse off it).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void downloadProgress(Progress progress);

    /** Runs on OkHttp's thread; turns the raw reply into the result. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
