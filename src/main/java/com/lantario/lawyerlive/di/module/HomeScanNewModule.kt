/*
 * Binds the View handed to the constructor and the graph-built HomeScanNewModel under
 * HomeScanNewContract types, one of each per activity component.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.HomeScanNewContract
import com.lantario.lawyerlive.mvp.model.HomeScanNewModel

import dagger.Module
import dagger.Provides

@Module
//构建HomeScanNewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class HomeScanNewModule(private val view: HomeScanNewContract.View) {

    @ActivityScope
    @Provides
    fun provideHomeScanNewView(): HomeScanNewContract.View? {
        return view
    }

    /**
     * The parameter comes from Dagger, so HomeScanNewModel's own dependencies are resolved before
     * this method runs.
     */
    @ActivityScope
    @Provides
    fun provideHomeScanNewModel(model: HomeScanNewModel): HomeScanNewContract.Model? {
        return model
    }
}
