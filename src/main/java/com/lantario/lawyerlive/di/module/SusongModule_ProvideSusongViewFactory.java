/*
 * Supplies the SusongContract.View binding by calling provideSusongView on the stored SusongModule
 * for each get.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.SusongContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SusongModule_ProvideSusongViewFactory implements Factory<SusongContract.View> {
  /**
   * Set once in the constructor and reused by every get.
   */
  private final SusongModule module;

  public SusongModule_ProvideSusongViewFactory(SusongModule module) {
    this.module = module;
  }

  @Override
  public SusongContract.View get() {
    return provideInstance(module);
  }

  public static SusongContract.View provideInstance(SusongModule module) {
    return proxyProvideSusongView(module);
  }

  public static SusongModule_ProvideSusongViewFactory create(SusongModule module) {
    return new SusongModule_ProvideSusongViewFactory(module);
  }

  public static SusongContract.View proxyProvideSusongView(SusongModule instance) {
    // A null view from the module triggers NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideSusongView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
