/*
 * Supplies a FaguiContract.View to Dagger from FaguiModule.provideFaguiView; the only state is the
 * module given at construction.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.FaguiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaguiModule_ProvideFaguiViewFactory implements Factory<FaguiContract.View> {
  private final FaguiModule module;

  public FaguiModule_ProvideFaguiViewFactory(FaguiModule module) {
    this.module = module;
  }

  @Override
  public FaguiContract.View get() {
    return provideInstance(module);
  }

  public static FaguiContract.View provideInstance(FaguiModule module) {
    return proxyProvideFaguiView(module);
  }

  public static FaguiModule_ProvideFaguiViewFactory create(FaguiModule module) {
    return new FaguiModule_ProvideFaguiViewFactory(module);
  }

  public static FaguiContract.View proxyProvideFaguiView(FaguiModule instance) {
    // If provideFaguiView returns null, this throws NullPointerException rather than returning it.
    return Preconditions.checkNotNull(instance.provideFaguiView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
