/*
 * Declares a Dagger component, marked ActivityScope, that draws bindings from MineModule and the
 * shared AppComponent to inject a MineFragment.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.lantario.lawyerlive.di.module.MineModule
import com.lantario.lawyerlive.mvp.ui.fragment.MineFragment

import dagger.Component

@ActivityScope
@Component(modules = [MineModule::class], dependencies = [AppComponent::class])
interface MineComponent {
    fun inject(fragment: MineFragment)
}
