/*
 * Binds ClassHourInfoContract's View and Model in an activity-scoped component so the presenter
 * can receive both through injection.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.ClassHourInfoContract
import com.lantario.lawyerlive.mvp.model.ClassHourInfoModel

import dagger.Module
import dagger.Provides

@Module
//构建ClassHourInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ClassHourInfoModule(private val view: ClassHourInfoContract.View) {

    @ActivityScope
    @Provides
    fun provideClassHourInfoView(): ClassHourInfoContract.View? {
        return view
    }

    @ActivityScope
    @Provides
    fun provideClassHourInfoModel(model: ClassHourInfoModel): ClassHourInfoContract.Model? {
        return model
    }
}
