/*
 * Binds HomeScanNewContract.View by calling HomeScanNewModule.provideHomeScanNewView on each
 * get(). The module field is the only state, and the result is checked for null before it is
 * returned.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.HomeScanNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScanNewModule_ProvideHomeScanNewViewFactory implements Factory<HomeScanNewContract.View> {
  private final HomeScanNewModule module;

  public HomeScanNewModule_ProvideHomeScanNewViewFactory(HomeScanNewModule module) {
    this.module = module;
  }

  @Override
  public HomeScanNewContract.View get() {
    return provideInstance(module);
  }

  public static HomeScanNewContract.View provideInstance(HomeScanNewModule module) {
    return proxyProvideHomeScanNewView(module);
  }

  public static HomeScanNewModule_ProvideHomeScanNewViewFactory create(HomeScanNewModule module) {
    return new HomeScanNewModule_ProvideHomeScanNewViewFactory(module);
  }

  /**
   * Can be called directly with a module instance when no factory object is needed. It throws
   * NullPointerException if the module yields null.
   */
  public static HomeScanNewContract.View proxyProvideHomeScanNewView(HomeScanNewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeScanNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
