// Stand-in for MVPArms' AppDelegate: finds the manifest's ConfigModules, builds the AppComponent from their
// options, and runs the app, activity and fragment lifecycles they inject.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

public class AppDelegate implements App, AppLifecycles {
    private static final String MODULE_VALUE = "ConfigModule";

    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application mApplication;
    private AppComponent mAppComponent;
    private ActivityLifecycle mActivityLifecycle;

    public AppDelegate(Context context) {
        mModules = parseModules(context);
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    /** Every meta-data entry whose value is "ConfigModule" names a ConfigModule class. */
    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null) return modules;
            for (String key : meta.keySet()) {
                if (MODULE_VALUE.equals(meta.get(key))) {
                    modules.add((ConfigModule) Class.forName(key).newInstance());
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to load ConfigModules", e);
        }
        return modules;
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate(Application application) {
        mApplication = application;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
            // MVPArms collects fragment lifecycles later, per activity, in ActivityLifecycle; this
            // stub gathers them once, before any activity starts.
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        AppManager appManager = AppManager.getAppManager().init(application);
        mAppComponent = new AppComponentImpl(application, appManager, builder.build());

        mActivityLifecycle = new ActivityLifecycle(appManager, mFragmentLifecycles);
        // Unlike MVPArms, this stub registers no RxLifecycle activity callback and no
        // ComponentCallbacks for memory events.
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks cb : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(cb);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onCreate(application);
    }

    @Override
    public void onTerminate(Application application) {
        if (mActivityLifecycle != null) application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks cb : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(cb);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onTerminate(application);
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
