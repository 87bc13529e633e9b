/*
 * Provides an RxPermissions object from LoginModule.provideRxpermission$app_release(). It uses the
 * same get() → provideInstance → proxy chain as the other module factories, with the same null
 * check.
 */
package com.lantario.lawyerlive.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideRxpermission$app_releaseFactory implements Factory<RxPermissions> {
  private final LoginModule module;

  public LoginModule_ProvideRxpermission$app_releaseFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: each get() calls the module again. Whether callers share one
   * RxPermissions depends on the module or on the binding's scope.
   */
  @Override
  public RxPermissions get() {
    return provideInstance(module);
  }

  public static RxPermissions provideInstance(LoginModule module) {
    return proxyProvideRxpermission$app_release(module);
  }

  public static LoginModule_ProvideRxpermission$app_releaseFactory create(LoginModule module) {
    return new LoginModule_ProvideRxpermission$app_releaseFactory(module);
  }

  public static RxPermissions proxyProvideRxpermission$app_release(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxpermission$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
