// Stand-in for MVPArms' GlobalConfigModule: the options a ConfigModule sets in applyOptions.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    private final Builder b;

    private GlobalConfigModule(Builder builder) {
        this.b = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * When unset this gives null, which Retrofit.Builder.baseUrl rejects; MVPArms falls back to a
     * default URL, and its baseurl() already refuses an empty string.
     */
    public String provideBaseUrl() {
        return b.baseUrl;
    }

    public BaseImageLoaderStrategy provideImageLoaderStrategy() {
        return b.loaderStrategy;
    }

    public GlobalHttpHandler provideGlobalHttpHandler() {
        return b.handler;
    }

    public ResponseErrorListener provideResponseErrorListener() {
        return b.responseErrorListener != null ? b.responseErrorListener : ResponseErrorListener.EMPTY;
    }

    public AppModule.GsonConfiguration provideGsonConfiguration() {
        return b.gsonConfiguration;
    }

    public ClientModule.RetrofitConfiguration provideRetrofitConfiguration() {
        return b.retrofitConfiguration;
    }

    public ClientModule.OkhttpConfiguration provideOkhttpConfiguration() {
        return b.okhttpConfiguration;
    }

    public ClientModule.RxCacheConfiguration provideRxCacheConfiguration() {
        return b.rxCacheConfiguration;
    }

    public RequestInterceptor.Level providePrintHttpLogLevel() {
        return b.printHttpLogLevel != null ? b.printHttpLogLevel : RequestInterceptor.Level.ALL;
    }

    /**
     * When unset this gives null; MVPArms substitutes a DefaultFormatPrinter.
     */
    public FormatPrinter provideFormatPrinter() {
        return b.formatPrinter;
    }

    /**
     * The MVPArms builder also takes interceptors, a cache folder, a cache factory, an executor
     * and a BaseUrl source; this one has none of them.
     */
    public static final class Builder {
        private String baseUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;
        private RequestInterceptor.Level printHttpLogLevel;
        private FormatPrinter formatPrinter;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy strategy) {
            this.loaderStrategy = strategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration configuration) {
            this.rxCacheConfiguration = configuration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public Builder formatPrinter(FormatPrinter printer) {
            this.formatPrinter = printer;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
