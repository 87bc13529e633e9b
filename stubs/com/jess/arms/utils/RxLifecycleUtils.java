// Stand-in for MVPArms' RxLifecycleUtils: binds a stream to the view's lifecycle through RxLifecycle2.
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleable) view).provideLifecycleSubject());
        } else if (view instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleable) view).provideLifecycleSubject());
        }
        // A null view also ends here, while MVPArms checks it first and throws
        // NullPointerException.
        throw new IllegalArgumentException("view isn't Lifecycleable");
    }
}
