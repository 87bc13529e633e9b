/*
 * Exposes LiveModule.provideLiveView() as a Factory<LiveContract.View>. The module is called again
 * on every get(), and a null view is refused.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.LiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveModule_ProvideLiveViewFactory implements Factory<LiveContract.View> {
  private final LiveModule module;

  public LiveModule_ProvideLiveViewFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public LiveContract.View get() {
    return provideInstance(module);
  }

  public static LiveContract.View provideInstance(LiveModule module) {
    return proxyProvideLiveView(module);
  }

  /**
   * Only wraps the module, so creating the factory calls nothing on the module.
   */
  public static LiveModule_ProvideLiveViewFactory create(LiveModule module) {
    return new LiveModule_ProvideLiveViewFactory(module);
  }

  public static LiveContract.View proxyProvideLiveView(LiveModule instance) {
    return Preconditions.checkNotNull(instance.provideLiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
