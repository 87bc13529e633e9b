// Stand-in for MVPArms' AppManager: the live activities and the current (resumed) one, fed by ActivityLifecycle.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private Application mApplication;
    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    public Application getApplication() {
        return mApplication;
    }

    /** The resumed activity, or null when none is in front. */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    void setCurrentActivity(Activity activity) {
        this.mCurrentActivity = activity;
    }

    synchronized void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) mActivities.add(activity);
    }

    /**
     * Also clears the current activity when it is the one removed, while MVPArms' removeActivity
     * only takes it out of the list.
     */
    synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    /** Finishes every live activity. */
    public void killAll() {
        List<Activity> all;
        synchronized (this) {
            all = new ArrayList<>(mActivities);
            mActivities.clear();
        }
        for (Activity a : all) a.finish();
        mCurrentActivity = null;
    }
}
