// Stand-in for MVPArms' AppModule: only the Gson configuration hook (the component builds the Gson).
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

public final class AppModule {
    private AppModule() {
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
