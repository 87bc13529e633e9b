/*
 * Supplies the ForgetPwdContract.View held by a ForgetPwdModule through Dagger's Factory
 * interface. get() runs through provideInstance into proxyProvideForgetPwdView, which asks the
 * module again on every call and rejects a null result.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.ForgetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdModule_ProvideForgetPwdViewFactory implements Factory<ForgetPwdContract.View> {
  /**
   * The module the view is read from. It is not null-checked here, so a null module fails only at
   * the first get().
   */
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideForgetPwdViewFactory(ForgetPwdModule module) {
    this.module = module;
  }

  @Override
  public ForgetPwdContract.View get() {
    return provideInstance(module);
  }

  public static ForgetPwdContract.View provideInstance(ForgetPwdModule module) {
    return proxyProvideForgetPwdView(module);
  }

  public static ForgetPwdModule_ProvideForgetPwdViewFactory create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideForgetPwdViewFactory(module);
  }

  public static ForgetPwdContract.View proxyProvideForgetPwdView(ForgetPwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideForgetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
