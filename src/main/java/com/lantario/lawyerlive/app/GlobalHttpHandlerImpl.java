/*
 * Implements the Arms global HTTP hooks. Both hooks hand back the object they receive, so requests
 * and responses pass through as they are.
 */
package com.lantario.lawyerlive.app;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ================================================
 * 展示 {@link GlobalHttpHandler} 的用法
 * <p>
 * ================================================
 */

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // A null or empty body string skips the content-type check.
        if (!TextUtils.isEmpty(httpResult)) {
            // The boolean from isJson is not kept, so the response returned below is the same
            // object either way.
            RequestInterceptor.isJson(response.body().contentType());
        }
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Returning the request unchanged means no headers or URL changes are added at this point.
        return request;
    }
}
