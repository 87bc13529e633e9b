/*
 * Declares a Dagger component, marked ActivityScope, that draws bindings from LoginModule and the
 * shared AppComponent to inject a LoginActivity.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.LoginModule
import com.lantario.lawyerlive.mvp.ui.activity.LoginActivity

import dagger.Component

@ActivityScope
@Component(modules = [LoginModule::class], dependencies = [AppComponent::class])
interface LoginComponent {
    fun inject(activity: LoginActivity)
}
