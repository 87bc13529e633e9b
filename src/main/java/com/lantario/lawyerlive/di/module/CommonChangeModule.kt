/*
 * Exposes the given View and the injected CommonChangeModel under CommonChangeContract types,
 * scoped to the activity component.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.CommonChangeContract
import com.lantario.lawyerlive.mvp.model.CommonChangeModel

import dagger.Module
import dagger.Provides

@Module
class CommonChangeModule(private val view: CommonChangeContract.View) {

    /**
     * The return types here are non-null, so consumers get CommonChangeContract.View without a
     * nullable type.
     */
    @ActivityScope
    @Provides
    fun provideCommonChangeView(): CommonChangeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCommonChangeModel(model: CommonChangeModel): CommonChangeContract.Model {
        return model
    }
}
