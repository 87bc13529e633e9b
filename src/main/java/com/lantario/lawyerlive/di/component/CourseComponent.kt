/*
 * Declares the injector for CourseActivity, scoped with FragmentScope, built from CourseModule and
 * depending on AppComponent.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.lantario.lawyerlive.di.module.CourseModule
import com.lantario.lawyerlive.mvp.ui.activity.CourseActivity

import dagger.Component

@FragmentScope
@Component(modules = [CourseModule::class], dependencies = [AppComponent::class])
interface CourseComponent {
    /**
     * Supplies the activity passed in with its dependencies.
     */
    fun inject(activity: CourseActivity)
}
