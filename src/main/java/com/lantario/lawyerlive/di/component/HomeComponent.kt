/*
 * Declares a Dagger component, marked FragmentScope, that draws bindings from HomeModule and the
 * shared AppComponent to inject a HomeFragment.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.lantario.lawyerlive.di.module.HomeModule
import com.lantario.lawyerlive.mvp.ui.fragment.HomeFragment

import dagger.Component

@FragmentScope
@Component(modules = [HomeModule::class], dependencies = [AppComponent::class])
interface HomeComponent {
    fun inject(fragment: HomeFragment)
}
