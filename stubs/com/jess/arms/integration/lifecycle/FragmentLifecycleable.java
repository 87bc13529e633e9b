// Stand-in for MVPArms' FragmentLifecycleable: a fragment whose lifecycle events FragmentLifecycle pushes
// into this subject (read by RxLifecycleUtils).
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public interface FragmentLifecycleable {
    Subject<FragmentEvent> provideLifecycleSubject();
}
