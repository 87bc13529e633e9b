/*
 * Supplies a CourseContract.Model to Dagger, pulling a CourseModel from modelProvider and passing
 * it to CourseModule.provideCourseModel. get() and the static provideInstance follow the same
 * path, so both apply the null check.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.CourseContract;
import com.lantario.lawyerlive.mvp.model.CourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseModule_ProvideCourseModelFactory implements Factory<CourseContract.Model> {
  private final CourseModule module;

  private final Provider<CourseModel> modelProvider;

  public CourseModule_ProvideCourseModelFactory(CourseModule module,
      Provider<CourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CourseContract.Model provideInstance(CourseModule module,
      Provider<CourseModel> modelProvider) {
    // modelProvider.get() runs on every call, so the number of CourseModel objects made depends on
    // the provider's scoping.
    return proxyProvideCourseModel(module, modelProvider.get());
  }

  public static CourseModule_ProvideCourseModelFactory create(CourseModule module,
      Provider<CourseModel> modelProvider) {
    return new CourseModule_ProvideCourseModelFactory(module, modelProvider);
  }

  public static CourseContract.Model proxyProvideCourseModel(CourseModule instance,
      CourseModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCourseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
