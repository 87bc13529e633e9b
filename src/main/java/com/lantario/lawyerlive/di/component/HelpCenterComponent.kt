/*
 * Declares a Dagger component, marked ActivityScope, that draws bindings from HelpCenterModule and
 * the shared AppComponent to inject a HelpCenterActivity.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.HelpCenterModule
import com.lantario.lawyerlive.mvp.ui.activity.HelpCenterActivity

import dagger.Component

@ActivityScope
@Component(modules = [HelpCenterModule::class], dependencies = [AppComponent::class])
interface HelpCenterComponent {
    fun inject(activity: HelpCenterActivity)
}
