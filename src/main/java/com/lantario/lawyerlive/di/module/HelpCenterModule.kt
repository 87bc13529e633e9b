/*
 * Provides HelpCenterContract's View, taken from the constructor, and its Model, built by Dagger,
 * to an activity component so the presenter can be injected.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.HelpCenterContract
import com.lantario.lawyerlive.mvp.model.HelpCenterModel

import dagger.Module
import dagger.Provides

@Module
//构建HelpCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class HelpCenterModule(private val view: HelpCenterContract.View) {

    /**
     * The same instance is returned for every injection in that component.
     */
    @ActivityScope
    @Provides
    fun provideHelpCenterView(): HelpCenterContract.View? {
        return view
    }

    @ActivityScope
    @Provides
    fun provideHelpCenterModel(model: HelpCenterModel): HelpCenterContract.Model? {
        return model
    }
}
