// Stand-in for the Dagger-built AppComponent of MVPArms, written by hand: builds Gson, OkHttp, Retrofit,
// the repository manager, RxErrorHandler and ImageLoader from the GlobalConfigModule options, and runs the RxCache hook.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponentImpl implements AppComponent {
    private static final int TIME_OUT = 10;

    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;

    public AppComponentImpl(Application application, AppManager appManager, GlobalConfigModule config) {
        mApplication = application;
        mAppManager = appManager;

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.provideGsonConfiguration() != null) {
            config.provideGsonConfiguration().configGson(application, gsonBuilder);
        }
        mGson = gsonBuilder.create();

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(config.provideGlobalHttpHandler(),
                        config.provideFormatPrinter(), config.providePrintHttpLogLevel()));
        if (config.provideOkhttpConfiguration() != null) {
            config.provideOkhttpConfiguration().configOkhttp(application, okBuilder);
        }

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.provideBaseUrl())
                .client(okBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson));
        if (config.provideRetrofitConfiguration() != null) {
            config.provideRetrofitConfiguration().configRetrofit(application, retrofitBuilder);
        }
        mRepositoryManager = new RepositoryManager(retrofitBuilder.build());

        ClientModule.RxCacheConfiguration cacheConfig = config.provideRxCacheConfiguration();
        if (cacheConfig != null) {
            // The RxCache that the hook returns is dropped; MVPArms uses it, or else builds one
            // that persists to its cache folder.
            cacheConfig.configRxCache(application, new RxCache.Builder());
        }

        mRxErrorHandler = new RxErrorHandler(application, config.provideResponseErrorListener());
        mImageLoader = new ImageLoader(config.provideImageLoaderStrategy());
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
