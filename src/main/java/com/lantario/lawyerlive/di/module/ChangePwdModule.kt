/*
 * Dagger module that hands the View given at construction and the Dagger-built ChangePwdModel to
 * the presenter as contract types, one of each per activity component.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.ChangePwdContract
import com.lantario.lawyerlive.mvp.model.ChangePwdModel

import dagger.Module
import dagger.Provides

@Module
//构建ChangePwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ChangePwdModule(private val view: ChangePwdContract.View) {

    @ActivityScope
    @Provides
    fun provideChangePwdView(): ChangePwdContract.View? {
        return view
    }

    @ActivityScope
    @Provides
    fun provideChangePwdModel(model: ChangePwdModel): ChangePwdContract.Model? {
        return model
    }
}
