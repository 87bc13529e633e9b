/*
 * Fragment-scoped Dagger module that gives the Course presenter its View, taken from the
 * constructor, and its Model, built by Dagger.
 */
package com.lantario.lawyerlive.di.module

import com.jess.arms.di.scope.FragmentScope
import com.lantario.lawyerlive.mvp.contract.CourseContract
import com.lantario.lawyerlive.mvp.model.CourseModel

import dagger.Module
import dagger.Provides

@Module
//构建CourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class CourseModule(private val view: CourseContract.View) {

    /**
     * FragmentScope keeps one instance per fragment component, not one per injection.
     */
    @FragmentScope
    @Provides
    fun provideCourseView(): CourseContract.View? {
        return view
    }

    @FragmentScope
    @Provides
    fun provideCourseModel(model: CourseModel): CourseContract.Model? {
        return model
    }
}
