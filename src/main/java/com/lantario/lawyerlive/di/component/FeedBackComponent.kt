/*
 * Declares a Dagger component, marked ActivityScope, that draws bindings from FeedBackModule and
 * the shared AppComponent to inject a FeedBackActivity.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.FeedBackModule
import com.lantario.lawyerlive.mvp.ui.activity.FeedBackActivity

import dagger.Component

@ActivityScope
@Component(modules = [FeedBackModule::class], dependencies = [AppComponent::class])
interface FeedBackComponent {
    fun inject(activity: FeedBackActivity)
}
