/*
 * Activity-scoped Dagger module that wires up FeedBack: the View comes from the constructor
 * argument and the Model from Dagger constructing FeedBackModel.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.FeedBackContract
import com.lantario.lawyerlive.mvp.model.FeedBackModel

import dagger.Module
import dagger.Provides

@Module
//构建FeedBackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class FeedBackModule(private val view: FeedBackContract.View) {

    @ActivityScope
    @Provides
    fun provideFeedBackView(): FeedBackContract.View? {
        return view
    }

    /**
     * Dagger must be able to create FeedBackModel itself for this provider to resolve.
     */
    @ActivityScope
    @Provides
    fun provideFeedBackModel(model: FeedBackModel): FeedBackContract.Model? {
        return model
    }
}
