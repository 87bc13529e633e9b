// Stand-in for MVPArms' IFragment: what an MVP fragment supplies to BaseFragment.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

public interface IFragment {
    void setupFragmentComponent(AppComponent appComponent);

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    void setData(Object data);

    /** When true, a fragment with @Subscribe methods is registered with EventBus while alive. */
    default boolean useEventBus() {
        return true;
    }
}
