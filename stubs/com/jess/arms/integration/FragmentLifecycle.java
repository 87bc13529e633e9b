// Stand-in for MVPArms' FragmentLifecycle: feeds the FragmentLifecycleable subjects and EventBus registration
// of every support fragment.
package com.jess.arms.integration;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.trello.rxlifecycle2.android.FragmentEvent;

final class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private static void push(Fragment f, FragmentEvent event) {
        if (f instanceof FragmentLifecycleable) ((FragmentLifecycleable) f).provideLifecycleSubject().onNext(event);
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        push(f, FragmentEvent.ATTACH);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // Fragments that are not IFragment are registered as well; in MVPArms only an IFragment
        // whose useEventBus returns true is registered.
        if (!(f instanceof IFragment) || ((IFragment) f).useEventBus()) EventBusManager.register(f);
        push(f, FragmentEvent.CREATE);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        push(f, FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        push(f, FragmentEvent.START);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        push(f, FragmentEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        push(f, FragmentEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        push(f, FragmentEvent.STOP);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        push(f, FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        EventBusManager.unregister(f);
        push(f, FragmentEvent.DESTROY);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        push(f, FragmentEvent.DETACH);
    }
}
