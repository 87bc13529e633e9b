/*
 * Declares a Dagger component, marked ActivityScope, that draws bindings from SettingModule and
 * the shared AppComponent to inject a SettingActivity.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.SettingModule
import com.lantario.lawyerlive.mvp.ui.activity.SettingActivity

import dagger.Component

@ActivityScope
@Component(modules = [SettingModule::class], dependencies = [AppComponent::class])
interface SettingComponent {
    fun inject(activity: SettingActivity)
}
