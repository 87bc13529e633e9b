/*
 * Supplies a CourseContract.View to Dagger by calling CourseModule.provideCourseView on the module
 * passed at construction.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.CourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseModule_ProvideCourseViewFactory implements Factory<CourseContract.View> {
  private final CourseModule module;

  public CourseModule_ProvideCourseViewFactory(CourseModule module) {
    this.module = module;
  }

  @Override
  public CourseContract.View get() {
    return provideInstance(module);
  }

  public static CourseContract.View provideInstance(CourseModule module) {
    return proxyProvideCourseView(module);
  }

  public static CourseModule_ProvideCourseViewFactory create(CourseModule module) {
    return new CourseModule_ProvideCourseViewFactory(module);
  }

  /**
   * Takes the module explicitly, so it works without a factory instance; a null view throws
   * NullPointerException.
   */
  public static CourseContract.View proxyProvideCourseView(CourseModule instance) {
    return Preconditions.checkNotNull(instance.provideCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
