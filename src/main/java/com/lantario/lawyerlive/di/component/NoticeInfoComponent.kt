/*
 * Declares a Dagger component, marked ActivityScope, that draws bindings from NoticeInfoModule and
 * the shared AppComponent to inject a NoticeInfoActivity.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.NoticeInfoModule
import com.lantario.lawyerlive.mvp.ui.activity.NoticeInfoActivity

import dagger.Component

@ActivityScope
@Component(modules = [NoticeInfoModule::class], dependencies = [AppComponent::class])
interface NoticeInfoComponent {
    fun inject(activity: NoticeInfoActivity)
}
