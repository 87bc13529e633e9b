/*
 * Declares a Dagger component, marked ActivityScope, that draws bindings from LiveModule and the
 * shared AppComponent to inject a LiveActivity.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.LiveModule
import com.lantario.lawyerlive.mvp.ui.activity.LiveActivity

import dagger.Component

@ActivityScope
@Component(modules = [LiveModule::class], dependencies = [AppComponent::class])
interface LiveComponent {
    fun inject(activity: LiveActivity)
}
