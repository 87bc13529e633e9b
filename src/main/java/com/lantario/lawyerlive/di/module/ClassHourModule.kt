/*
 * Dagger module that supplies the ClassHour View and Model to its presenter, each cached once per
 * activity component.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.ClassHourContract
import com.lantario.lawyerlive.mvp.model.ClassHourModel

import dagger.Module
import dagger.Provides

@Module
//构建ClassHourModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ClassHourModule(private val view: ClassHourContract.View) {

    @ActivityScope
    @Provides
    fun provideClassHourView(): ClassHourContract.View? {
        return view
    }

    /**
     * Dagger builds ClassHourModel from the graph and passes it in; this method only narrows it to
     * the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideClassHourModel(model: ClassHourModel): ClassHourContract.Model? {
        return model
    }
}
