/*
 * Supplies LiveContract's View and Model to an activity component and caches each so every
 * injection point shares them.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.LiveContract
import com.lantario.lawyerlive.mvp.model.LiveModel

import dagger.Module
import dagger.Provides

@Module
//构建LiveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class LiveModule(private val view: LiveContract.View) {

    @ActivityScope
    @Provides
    fun provideLiveView(): LiveContract.View? {
        return view
    }

    /**
     * Narrows the injected LiveModel to LiveContract.Model.
     */
    @ActivityScope
    @Provides
    fun provideLiveModel(model: LiveModel): LiveContract.Model? {
        return model
    }
}
