/*
 * Declares a Dagger component, marked FragmentScope, that draws bindings from FaguiModule and the
 * shared AppComponent to inject a LawsFragment.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.lantario.lawyerlive.di.module.FaguiModule
import com.lantario.lawyerlive.mvp.ui.fragment.LawsFragment

import dagger.Component

@FragmentScope
@Component(modules = [FaguiModule::class], dependencies = [AppComponent::class])
interface FaguiComponent {
    fun inject(fragment: LawsFragment)
}
