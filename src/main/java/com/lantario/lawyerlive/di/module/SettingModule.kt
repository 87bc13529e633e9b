/*
 * Activity-scoped module that exposes the Setting View from the constructor and a Dagger-built
 * SettingModel under contract types.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.SettingContract
import com.lantario.lawyerlive.mvp.model.SettingModel

import dagger.Module
import dagger.Provides

@Module
//构建SettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SettingModule(private val view: SettingContract.View) {

    @ActivityScope
    @Provides
    fun provideSettingView(): SettingContract.View? {
        return view
    }

    /**
     * Only upcasts the injected model to SettingContract.Model.
     */
    @ActivityScope
    @Provides
    fun provideSettingModel(model: SettingModel): SettingContract.Model? {
        return model
    }
}
