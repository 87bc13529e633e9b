/*
 * Fragment-scoped module that exposes the Home View given at construction and a Dagger-created
 * HomeModel to the presenter.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.FragmentScope
import com.lantario.lawyerlive.mvp.contract.HomeContract
import com.lantario.lawyerlive.mvp.model.HomeModel

import dagger.Module
import dagger.Provides

@Module
//构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class HomeModule(val view: HomeContract.View) {

    @FragmentScope
    @Provides
    fun provideHomeView(): HomeContract.View? {
        return view
    }

    @FragmentScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model? {
        return model
    }
}
