/*
 * Declares a Dagger component, marked ActivityScope, that draws bindings from NoticeModule and the
 * shared AppComponent to inject a NoticeActivity.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.NoticeModule
import com.lantario.lawyerlive.mvp.ui.activity.NoticeActivity

import dagger.Component

@ActivityScope
@Component(modules = [NoticeModule::class], dependencies = [AppComponent::class])
interface NoticeComponent {
    fun inject(activity: NoticeActivity)
}
