// Stand-in for MVPArms' ActivityLifecycle: feeds AppManager, the ActivityLifecycleable subjects and EventBus
// registration from every activity, and hangs the fragment callbacks on each support FragmentActivity.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public final class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;
    private final FragmentLifecycle mFragmentLifecycle = new FragmentLifecycle();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mExtraFragmentLifecycles;

    public ActivityLifecycle(AppManager appManager, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mAppManager = appManager;
        this.mExtraFragmentLifecycles = fragmentLifecycles;
    }

    private static void push(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Every created activity is listed here; MVPArms leaves out an activity whose intent
        // carries its extra for not adding it to the list.
        mAppManager.addActivity(activity);
        // Activities that are not IActivity are registered as well; in MVPArms only an IActivity
        // whose useEventBus returns true is registered.
        if (!(activity instanceof IActivity) || ((IActivity) activity).useEventBus()) {
            EventBusManager.register(activity);
        }
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            fm.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks cb : mExtraFragmentLifecycles) {
                fm.registerFragmentLifecycleCallbacks(cb, true);
            }
        }
        push(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        push(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
        push(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        push(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mAppManager.getCurrentActivity() == activity) mAppManager.setCurrentActivity(null);
        push(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.removeActivity(activity);
        EventBusManager.unregister(activity);
        // the fragment callbacks stay: FragmentActivity destroys its fragments after this call
        push(activity, ActivityEvent.DESTROY);
    }
}
