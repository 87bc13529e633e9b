/*
 * Declares the activity-scoped injector for CommonChangeActivity, pairing CommonChangeModule with
 * the shared objects that AppComponent exposes.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.CommonChangeModule
import com.lantario.lawyerlive.mvp.ui.activity.CommonChangeActivity

import dagger.Component

@ActivityScope
@Component(modules = [CommonChangeModule::class], dependencies = [AppComponent::class])
interface CommonChangeComponent {
    /**
     * Takes the activity and supplies the dependencies it needs.
     */
    fun inject(activity: CommonChangeActivity)
}
