/*
 * Supplies a ClassHourContract.View to Dagger from ClassHourModule.provideClassHourView, with no
 * other inputs; get() defers to the static provideInstance, which defers to
 * proxyProvideClassHourView.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.ClassHourContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassHourModule_ProvideClassHourViewFactory implements Factory<ClassHourContract.View> {
  private final ClassHourModule module;

  public ClassHourModule_ProvideClassHourViewFactory(ClassHourModule module) {
    this.module = module;
  }

  @Override
  public ClassHourContract.View get() {
    return provideInstance(module);
  }

  public static ClassHourContract.View provideInstance(ClassHourModule module) {
    return proxyProvideClassHourView(module);
  }

  public static ClassHourModule_ProvideClassHourViewFactory create(ClassHourModule module) {
    return new ClassHourModule_ProvideClassHourViewFactory(module);
  }

  /**
   * Static, so a value can be produced from any ClassHourModule without building a factory; a null
   * from the module raises NullPointerException.
   */
  public static ClassHourContract.View proxyProvideClassHourView(ClassHourModule instance) {
    return Preconditions.checkNotNull(instance.provideClassHourView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
