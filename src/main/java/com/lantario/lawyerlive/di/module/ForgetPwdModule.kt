/*
 * Dagger module that republishes the constructor's View and the injected ForgetPwdModel as
 * ForgetPwdContract types at activity scope.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.ForgetPwdContract
import com.lantario.lawyerlive.mvp.model.ForgetPwdModel

import dagger.Module
import dagger.Provides

@Module
//构建ForgetPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ForgetPwdModule(private val view: ForgetPwdContract.View) {

    /**
     * Scoping means the presenter and every other consumer in the component share one view
     * reference.
     */
    @ActivityScope
    @Provides
    fun provideForgetPwdView(): ForgetPwdContract.View? {
        return view
    }

    @ActivityScope
    @Provides
    fun provideForgetPwdModel(model: ForgetPwdModel): ForgetPwdContract.Model? {
        return model
    }
}
