/*
 * Supplies a ChangePwdContract.View to Dagger from ChangePwdModule.provideChangePwdView, which
 * takes no arguments, so the only state held is the module instance; get() passes through
 * provideInstance to the null-checking static method.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.ChangePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePwdModule_ProvideChangePwdViewFactory implements Factory<ChangePwdContract.View> {
  private final ChangePwdModule module;

  public ChangePwdModule_ProvideChangePwdViewFactory(ChangePwdModule module) {
    this.module = module;
  }

  @Override
  public ChangePwdContract.View get() {
    return provideInstance(module);
  }

  public static ChangePwdContract.View provideInstance(ChangePwdModule module) {
    return proxyProvideChangePwdView(module);
  }

  public static ChangePwdModule_ProvideChangePwdViewFactory create(ChangePwdModule module) {
    return new ChangePwdModule_ProvideChangePwdViewFactory(module);
  }

  public static ChangePwdContract.View proxyProvideChangePwdView(ChangePwdModule instance) {
    // Throws NullPointerException if the module hands back null, so get() never returns a null
    // view.
    return Preconditions.checkNotNull(instance.provideChangePwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
