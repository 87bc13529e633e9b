/*
 * Activity-scoped Dagger module that hands MineContract's View, taken from the constructor, and
 * MineModel, taken from the graph, to the presenter.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.MineContract
import com.lantario.lawyerlive.mvp.model.MineModel

import dagger.Module
import dagger.Provides

@Module
//构建MineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MineModule(private val view: MineContract.View) {

    /**
     * The scope keeps one instance per component.
     */
    @ActivityScope
    @Provides
    fun provideMineView(): MineContract.View? {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMineModel(model: MineModel): MineContract.Model? {
        return model
    }
}
