/*
 * Declares a Dagger component, marked FragmentScope, that draws bindings from SusongModule and the
 * shared AppComponent to inject a SampleFragment.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.lantario.lawyerlive.di.module.SusongModule
import com.lantario.lawyerlive.mvp.ui.fragment.SampleFragment

import dagger.Component

@FragmentScope
@Component(modules = [SusongModule::class], dependencies = [AppComponent::class])
interface SusongComponent {
    fun inject(fragment: SampleFragment)
}
