// Stand-in for MVPArms' RequestInterceptor: OkHttp interceptor that logs through the FormatPrinter and calls
// the GlobalHttpHandler before and after each call.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RequestInterceptor implements Interceptor {
    public enum Level { NONE, REQUEST, RESPONSE, ALL }

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final GlobalHttpHandler mHandler;
    private final FormatPrinter mPrinter;
    private final Level printLevel;

    public RequestInterceptor(GlobalHttpHandler handler, FormatPrinter printer, Level level) {
        this.mHandler = handler;
        this.mPrinter = printer;
        this.printLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) request = mHandler.onHttpRequestBefore(chain, request);

        boolean logRequest = mPrinter != null && (printLevel == Level.ALL || printLevel == Level.REQUEST);
        if (logRequest) {
            RequestBody body = request.body();
            if (body != null && isParseable(body.contentType())) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                mPrinter.printJsonRequest(request, buffer.readString(charset(body.contentType())));
            } else {
                mPrinter.printFileRequest(request);
            }
        }

        long t1 = System.nanoTime();
        // A failing call throws straight through and nothing is logged; MVPArms logs the error
        // before rethrowing it.
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1);

        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody != null ? responseBody.contentType() : null;
        String bodyString = null;
        // The body is read exactly as it arrives, with no Content-Encoding handling; MVPArms'
        // RequestInterceptor unpacks gzip or zlib bodies before it logs them and hands them to the
        // GlobalHttpHandler.
        if (responseBody != null && isParseable(contentType)) {
            // read a copy, so the caller still gets the whole body
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE);
            bodyString = source.getBuffer().clone().readString(charset(contentType));
        }

        if (mPrinter != null && (printLevel == Level.ALL || printLevel == Level.RESPONSE)) {
            String url = response.request().url().toString();
            String headers = response.headers().toString();
            if (bodyString != null) {
                mPrinter.printJsonResponse(tookMs, response.isSuccessful(), response.code(), headers, contentType,
                        bodyString, request.url().encodedPathSegments(), response.message(), url);
            } else {
                mPrinter.printFileResponse(tookMs, response.isSuccessful(), response.code(), headers,
                        request.url().encodedPathSegments(), response.message(), url);
            }
        }

        if (mHandler != null) return mHandler.onHttpResultResponse(bodyString, chain, response);
        return response;
    }

    private static Charset charset(MediaType type) {
        Charset c = type != null ? type.charset(UTF8) : UTF8;
        return c != null ? c : UTF8;
    }

    /** Text bodies (json, xml, html, plain, form) are logged and handed on as text; others count as files. */
    private static boolean isParseable(MediaType type) {
        if (type == null) return false;
        String t = type.toString().toLowerCase();
        return type.type().equals("text") || t.contains("json") || t.contains("xml") || t.contains("html")
                || t.contains("plain") || t.contains("x-www-form-urlencoded");
    }

    public static boolean isJson(MediaType type) {
        return type != null && type.subtype().toLowerCase().contains("json");
    }
}
