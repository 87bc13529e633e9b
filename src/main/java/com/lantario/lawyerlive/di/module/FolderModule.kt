/*
 * Gives a fragment component the FolderContract View passed in here and a FolderModel obtained
 * from the graph, each cached per component.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.FragmentScope
import com.lantario.lawyerlive.mvp.contract.FolderContract
import com.lantario.lawyerlive.mvp.model.FolderModel

import dagger.Module
import dagger.Provides

@Module
//构建FolderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class FolderModule(private val view: FolderContract.View) {

    @FragmentScope
    @Provides
    fun provideFolderView(): FolderContract.View? {
        return view
    }

    /**
     * Only upcasts the injected model to the contract interface.
     */
    @FragmentScope
    @Provides
    fun provideFolderModel(model: FolderModel): FolderContract.Model? {
        return model
    }
}
