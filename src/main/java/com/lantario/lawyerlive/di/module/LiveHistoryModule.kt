/*
 * Activity-scoped Dagger module that gives the LiveHistory presenter its View from the constructor
 * and its Model from Dagger.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.LiveHistoryContract
import com.lantario.lawyerlive.mvp.model.LiveHistoryModel

import dagger.Module
import dagger.Provides

@Module
//构建LiveHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class LiveHistoryModule(private val view: LiveHistoryContract.View) {

    /**
     * The module must be passed to the component builder, since Dagger cannot supply the view
     * constructor argument itself.
     */
    @ActivityScope
    @Provides
    fun provideLiveHistoryView(): LiveHistoryContract.View? {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLiveHistoryModel(model: LiveHistoryModel): LiveHistoryContract.Model? {
        return model
    }
}
