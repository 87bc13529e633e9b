/*
 * Fragment-scoped Dagger module that gives the Susong presenter the View passed in here and a
 * graph-built SusongModel.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.FragmentScope
import com.lantario.lawyerlive.mvp.contract.SusongContract
import com.lantario.lawyerlive.mvp.model.SusongModel

import dagger.Module
import dagger.Provides

@Module
//构建SusongModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SusongModule(private val view: SusongContract.View) {

    /**
     * FragmentScope makes this one instance per fragment component.
     */
    @FragmentScope
    @Provides
    fun provideSusongView(): SusongContract.View? {
        return view
    }

    @FragmentScope
    @Provides
    fun provideSusongModel(model: SusongModel): SusongContract.Model? {
        return model
    }
}
