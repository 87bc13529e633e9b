// Stand-in for MVPArms' IActivity: what an MVP activity supplies to its base class.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    void setupActivityComponent(@NonNull AppComponent appComponent);

    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** When true, an activity with @Subscribe methods is registered with EventBus while alive. */
    default boolean useEventBus() {
        return true;
    }
}
