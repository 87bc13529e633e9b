/*
 * Dagger module that supplies NoticeContract's View and Model to the presenter, each cached per
 * activity component.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.NoticeContract
import com.lantario.lawyerlive.mvp.model.NoticeModel

import dagger.Module
import dagger.Provides

@Module
//构建NoticeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class NoticeModule(private val view: NoticeContract.View) {

    /**
     * Always returns the view given to the constructor.
     */
    @ActivityScope
    @Provides
    fun provideNoticeView(): NoticeContract.View? {
        return view
    }

    @ActivityScope
    @Provides
    fun provideNoticeModel(model: NoticeModel): NoticeContract.Model? {
        return model
    }
}
