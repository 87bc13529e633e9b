/*
 * Declares the activity-scoped injector for ChangePwdActivity, built from ChangePwdModule and
 * relying on AppComponent for shared objects.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.ChangePwdModule
import com.lantario.lawyerlive.mvp.ui.activity.ChangePwdActivity

import dagger.Component

@ActivityScope
@Component(modules = [ChangePwdModule::class], dependencies = [AppComponent::class])
interface ChangePwdComponent {
    /**
     * Called with the activity so it receives the objects this component provides.
     */
    fun inject(activity: ChangePwdActivity)
}
