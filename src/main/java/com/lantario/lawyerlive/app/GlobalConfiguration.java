/*
 * Sets up the Arms framework's global network, image, JSON and lifecycle wiring. applyOptions
 * fills the GlobalConfigModule builder with the base URL from Constans, Glide image loading, a log
 * printer that writes to Timber, the global HTTP handler and error listener, Gson options, OkHttp
 * settings and RxCache behaviour. The three inject methods each append one callback object to a
 * list the framework passes in.
 */
package com.lantario.lawyerlive.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.lantario.lawyerlive.constants.Constans;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Request;

import timber.log.Timber;

/**
 * Arms 的全局配置
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        //打印网络请求
        builder.printHttpLogLevel(RequestInterceptor.Level.ALL);

        // Relative Retrofit paths resolve against Constans.baseUrl, not against baseUrlDebug or
        // baseUrlRelease.
        builder.baseurl(Constans.baseUrl)
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                //可以不配置
                .formatPrinter(new FormatPrinter() {
                    @Override
                    public void printJsonRequest(Request request, String bodyString) {
                        // Only the body string is logged; the request's URL and headers are not
                        // printed.
                        Timber.i("printJsonRequest:" + bodyString);
                    }

                    @Override
                    public void printFileRequest(Request request) {
                        // File uploads log only the target URL, so binary content never reaches
                        // the log.
                        Timber.i("printFileRequest:" + request.url().toString());
                    }

                    @Override
                    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType, String bodyString, List<String> segments, String message, String responseUrl) {
                        // Only the body is logged; chainMs, code, headers and the other arguments
                        // are ignored.
                        Timber.i("printJsonResponse:" + bodyString);
                    }

                    @Override
                    public void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers, List<String> segments, String message, String responseUrl) {
                        Timber.i("printFileResponse:" + responseUrl);
                    }
                })
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> {
                    // serializeNulls writes null fields as JSON null instead of dropping them, and
                    // complex map key serialization writes maps with object keys as arrays of
                    // key/value pairs instead of using the keys' toString.
                    gsonBuilder.serializeNulls().enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((context1, retrofitBuilder) -> {

                })
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    // Only the write timeout is changed, to 20 seconds; connect and read timeouts
                    // keep OkHttp's defaults.
                    okhttpBuilder.writeTimeout(20, TimeUnit.SECONDS);
                    // Added as an application interceptor, so ApiInterceptor runs once for each
                    // call made through this client.
                    okhttpBuilder.addInterceptor(new ApiInterceptor());
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);//意思是启用过期数据
                    return null;//为空，不修改默认配置
                });

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
