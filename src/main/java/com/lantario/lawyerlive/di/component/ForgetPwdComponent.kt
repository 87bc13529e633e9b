/*
 * Declares a Dagger component, marked ActivityScope, that draws bindings from ForgetPwdModule and
 * the shared AppComponent to inject a ForgetPwdActivity.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.ForgetPwdModule
import com.lantario.lawyerlive.mvp.ui.activity.ForgetPwdActivity

import dagger.Component

@ActivityScope
@Component(modules = [ForgetPwdModule::class], dependencies = [AppComponent::class])
interface ForgetPwdComponent {
    fun inject(activity: ForgetPwdActivity)
}
