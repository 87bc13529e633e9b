/*
 * Declares the activity-scoped injector for ClassHourActivity, combining ClassHourModule with the
 * objects AppComponent exposes.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.ClassHourModule
import com.lantario.lawyerlive.mvp.ui.activity.ClassHourActivity

import dagger.Component

@ActivityScope
@Component(modules = [ClassHourModule::class], dependencies = [AppComponent::class])
interface ClassHourComponent {
    /**
     * Takes the activity and supplies the dependencies it needs.
     */
    fun inject(activity: ClassHourActivity)
}
