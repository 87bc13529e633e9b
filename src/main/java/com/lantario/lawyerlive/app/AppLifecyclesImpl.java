/*
 * Runs the app's start-up work through the arms AppLifecycles hooks. Only onCreate acts: it sets
 * up Timber logging and hands the Application to SPUtils.
 */
package com.lantario.lawyerlive.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.lantario.lawyerlive.utils.SPUtils;

import timber.log.Timber;

/**
 * Start-up of the app: logging and the preferences' context.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // Planting only when no tree exists keeps a second DebugTree out, which would log every
        // line twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        // Must run before any SPUtils.getInstance call, such as the one in ApiInterceptor.
        SPUtils.init(application);
    }

    @Override
    public void onTerminate(Application application) {
    }
}
