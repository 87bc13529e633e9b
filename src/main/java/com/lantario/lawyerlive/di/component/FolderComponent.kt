/*
 * Declares a Dagger component, marked FragmentScope, that draws bindings from FolderModule and the
 * shared AppComponent to inject a FolderFragment.
 */
package com.lantario.lawyerlive.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.lantario.lawyerlive.di.module.FolderModule
import com.lantario.lawyerlive.mvp.ui.fragment.FolderFragment

import dagger.Component

@FragmentScope
@Component(modules = [FolderModule::class], dependencies = [AppComponent::class])
interface FolderComponent {
    fun inject(fragment: FolderFragment)
}
