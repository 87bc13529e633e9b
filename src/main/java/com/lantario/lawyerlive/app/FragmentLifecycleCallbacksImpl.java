/*
 * Writes a Timber info line when each fragment is created and when it is destroyed, covering every
 * FragmentManager this callback is registered with.
 */
package com.lantario.lawyerlive.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import timber.log.Timber;

/**
 * Logs the fragments' life cycle.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // %s takes the fragment's toString, so the created and destroyed lines of one fragment can
        // be paired.
        Timber.i("%s - onFragmentCreated", f);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.i("%s - onFragmentDestroyed", f);
    }
}
