// Stand-in for MVPArms' ClientModule: only the Retrofit/OkHttp/RxCache configuration hooks.
package com.jess.arms.di.module;

import android.content.Context;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * MVPArms' ClientModule also provides the clients; this stub keeps only the hooks.
 */
public final class ClientModule {
    private ClientModule() {
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
