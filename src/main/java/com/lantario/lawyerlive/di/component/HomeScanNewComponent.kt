/*
 * Declares a Dagger component, marked ActivityScope, that draws bindings from HomeScanNewModule
 * and the shared AppComponent to inject a HomeScanNewActivity.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.HomeScanNewModule
import com.lantario.lawyerlive.mvp.ui.activity.HomeScanNewActivity

import dagger.Component

@ActivityScope
@Component(modules = [HomeScanNewModule::class], dependencies = [AppComponent::class])
interface HomeScanNewComponent {
    fun inject(activity: HomeScanNewActivity)
}
