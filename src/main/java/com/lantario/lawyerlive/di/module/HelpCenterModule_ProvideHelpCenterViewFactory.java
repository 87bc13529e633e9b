/*
 * Hands the HelpCenterContract.View that HelpCenterModule provides to Dagger as a Factory. The
 * module is the only thing stored, so each get() asks it again through the static provideInstance
 * and proxy methods.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.HelpCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterModule_ProvideHelpCenterViewFactory implements Factory<HelpCenterContract.View> {
  private final HelpCenterModule module;

  public HelpCenterModule_ProvideHelpCenterViewFactory(HelpCenterModule module) {
    this.module = module;
  }

  @Override
  public HelpCenterContract.View get() {
    return provideInstance(module);
  }

  public static HelpCenterContract.View provideInstance(HelpCenterModule module) {
    return proxyProvideHelpCenterView(module);
  }

  /**
   * Static entry point for wiring the factory. It only wraps the module and calls nothing on it
   * yet.
   */
  public static HelpCenterModule_ProvideHelpCenterViewFactory create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideHelpCenterViewFactory(module);
  }

  public static HelpCenterContract.View proxyProvideHelpCenterView(HelpCenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHelpCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
