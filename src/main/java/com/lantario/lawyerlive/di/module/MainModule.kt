/*
 * Gives the Main presenter its View, passed in at construction, and a Dagger-built MainModel, both
 * scoped to the activity component.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.MainContract
import com.lantario.lawyerlive.mvp.model.MainModel

import dagger.Module
import dagger.Provides

@Module
//构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MainModule(private val view: MainContract.View) {

    @ActivityScope
    @Provides
    fun provideMainView(): MainContract.View? {
        return view
    }

    /**
     * Only returns the injected model as the contract type.
     */
    @ActivityScope
    @Provides
    fun provideMainModel(model: MainModel): MainContract.Model? {
        return model
    }
}
