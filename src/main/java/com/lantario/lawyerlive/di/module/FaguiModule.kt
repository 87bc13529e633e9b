/*
 * Supplies FaguiContract's View and Model to a fragment-scoped component and reuses one instance
 * of each for that component's life.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.FragmentScope
import com.lantario.lawyerlive.mvp.contract.FaguiContract
import com.lantario.lawyerlive.mvp.model.FaguiModel

import dagger.Module
import dagger.Provides

@Module
//构建FaguiModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class FaguiModule(private val view: FaguiContract.View) {

    /**
     * Returns the same view that was passed at construction on every call.
     */
    @FragmentScope
    @Provides
    fun provideFaguiView(): FaguiContract.View? {
        return view
    }

    @FragmentScope
    @Provides
    fun provideFaguiModel(model: FaguiModel): FaguiContract.Model? {
        return model
    }
}
