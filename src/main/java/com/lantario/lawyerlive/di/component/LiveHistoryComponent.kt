/*
 * Declares a Dagger component, marked ActivityScope, that draws bindings from LiveHistoryModule
 * and the shared AppComponent to inject a LiveHistoryActivity.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.LiveHistoryModule
import com.lantario.lawyerlive.mvp.ui.activity.LiveHistoryActivity

import dagger.Component

@ActivityScope
@Component(modules = [LiveHistoryModule::class], dependencies = [AppComponent::class])
interface LiveHistoryComponent {
    fun inject(activity: LiveHistoryActivity)
}
