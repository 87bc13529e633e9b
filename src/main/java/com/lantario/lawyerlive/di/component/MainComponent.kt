/*
 * Declares a Dagger component, marked ActivityScope, that draws bindings from MainModule and the
 * shared AppComponent to inject a MainActivity.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.MainModule
import com.lantario.lawyerlive.mvp.ui.activity.MainActivity

import dagger.Component

@ActivityScope
@Component(modules = [MainModule::class], dependencies = [AppComponent::class])
interface MainComponent {
    fun inject(activity: MainActivity)
}
