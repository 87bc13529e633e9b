/*
 * Supplies a FolderContract.View to Dagger by calling FolderModule.provideFolderView on the module
 * it was built with.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.FolderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FolderModule_ProvideFolderViewFactory implements Factory<FolderContract.View> {
  private final FolderModule module;

  public FolderModule_ProvideFolderViewFactory(FolderModule module) {
    this.module = module;
  }

  @Override
  public FolderContract.View get() {
    return provideInstance(module);
  }

  public static FolderContract.View provideInstance(FolderModule module) {
    return proxyProvideFolderView(module);
  }

  public static FolderModule_ProvideFolderViewFactory create(FolderModule module) {
    return new FolderModule_ProvideFolderViewFactory(module);
  }

  /**
   * Static and holds no state, so any FolderModule can be passed in; a null view throws
   * NullPointerException.
   */
  public static FolderContract.View proxyProvideFolderView(FolderModule instance) {
    return Preconditions.checkNotNull(instance.provideFolderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
