/*
 * Declares the activity-scoped injector for ClassHourInfoActivity, built from ClassHourInfoModule
 * plus the shared objects that AppComponent exposes.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.ClassHourInfoModule
import com.lantario.lawyerlive.mvp.ui.activity.ClassHourInfoActivity

import dagger.Component

@ActivityScope
@Component(modules = [ClassHourInfoModule::class], dependencies = [AppComponent::class])
interface ClassHourInfoComponent {
    /**
     * Supplies the activity passed in with its dependencies.
     */
    fun inject(activity: ClassHourInfoActivity)
}
