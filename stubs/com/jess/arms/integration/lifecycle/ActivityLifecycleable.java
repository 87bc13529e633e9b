// Stand-in for MVPArms' ActivityLifecycleable: an activity whose lifecycle events ActivityLifecycle pushes
// into this subject (read by RxLifecycleUtils).
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

public interface ActivityLifecycleable {
    Subject<ActivityEvent> provideLifecycleSubject();
}
