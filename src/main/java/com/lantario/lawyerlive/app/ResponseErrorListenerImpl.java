/*
 * Turns a failed request's Throwable into a short toast. It logs the error first, picks a message
 * from the exception type, and posts the toast to the main thread.
 */
package com.lantario.lawyerlive.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Tells the user in a short toast why a request failed.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.w(t);
        final String msg;
        // Checked in order, and the first match wins. For example, an HttpException with code 500
        // shows "服务器错误（500）", and any type not listed falls to the generic "请求失败".
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用，请检查网络";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = "服务器错误（" + ((HttpException) t).code() + "）";
        } else if (t instanceof JsonParseException) {
            msg = "数据解析错误";
        } else {
            msg = "请求失败";
        }
        // The application context is used so that the delayed toast holds no Activity. Posting to
        // the main looper lets this be called from a background thread, since a Toast must be
        // shown from a looper thread.
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
    }
}
