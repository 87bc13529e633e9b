/*
 * Supplies a CommonChangeContract.View to Dagger by calling
 * CommonChangeModule.provideCommonChangeView on the stored module, routed from get() through
 * provideInstance to proxyProvideCommonChangeView.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.CommonChangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonChangeModule_ProvideCommonChangeViewFactory implements Factory<CommonChangeContract.View> {
  private final CommonChangeModule module;

  public CommonChangeModule_ProvideCommonChangeViewFactory(CommonChangeModule module) {
    this.module = module;
  }

  @Override
  public CommonChangeContract.View get() {
    return provideInstance(module);
  }

  public static CommonChangeContract.View provideInstance(CommonChangeModule module) {
    return proxyProvideCommonChangeView(module);
  }

  /**
   * Static entry point that wraps the given module; it does the same as the public constructor.
   */
  public static CommonChangeModule_ProvideCommonChangeViewFactory create(CommonChangeModule module) {
    return new CommonChangeModule_ProvideCommonChangeViewFactory(module);
  }

  public static CommonChangeContract.View proxyProvideCommonChangeView(CommonChangeModule instance) {
    // A null from provideCommonChangeView throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCommonChangeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
