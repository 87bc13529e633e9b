/*
 * Supplies a ClassHourInfoContract.View to Dagger from the one ClassHourInfoModule it is built
 * with; get(), provideInstance and the static proxy method form a single chain that ends in a null
 * check.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.ClassHourInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassHourInfoModule_ProvideClassHourInfoViewFactory implements Factory<ClassHourInfoContract.View> {
  private final ClassHourInfoModule module;

  public ClassHourInfoModule_ProvideClassHourInfoViewFactory(ClassHourInfoModule module) {
    this.module = module;
  }

  @Override
  public ClassHourInfoContract.View get() {
    return provideInstance(module);
  }

  public static ClassHourInfoContract.View provideInstance(ClassHourInfoModule module) {
    return proxyProvideClassHourInfoView(module);
  }

  /**
   * Same result as calling the constructor; the factory keeps the module it was given for every
   * later get().
   */
  public static ClassHourInfoModule_ProvideClassHourInfoViewFactory create(
      ClassHourInfoModule module) {
    return new ClassHourInfoModule_ProvideClassHourInfoViewFactory(module);
  }

  public static ClassHourInfoContract.View proxyProvideClassHourInfoView(
      ClassHourInfoModule instance) {
    // Throws NullPointerException if provideClassHourInfoView returns null.
    return Preconditions.checkNotNull(instance.provideClassHourInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
