/*
 * Binds the View passed to the constructor and the injected NoticeInfoModel as NoticeInfoContract
 * types within an activity component.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.mvp.contract.NoticeInfoContract
import com.lantario.lawyerlive.mvp.model.NoticeInfoModel

import dagger.Module
import dagger.Provides

@Module
//构建NoticeInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class NoticeInfoModule(private val view: NoticeInfoContract.View) {

    @ActivityScope
    @Provides
    fun provideNoticeInfoView(): NoticeInfoContract.View? {
        return view
    }

    /**
     * Dagger resolves NoticeInfoModel's constructor dependencies before calling this method.
     */
    @ActivityScope
    @Provides
    fun provideNoticeInfoModel(model: NoticeInfoModel): NoticeInfoContract.Model? {
        return model
    }
}
