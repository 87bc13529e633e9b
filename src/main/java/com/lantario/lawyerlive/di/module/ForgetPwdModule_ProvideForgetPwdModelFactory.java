/*
 * Supplies a ForgetPwdContract.Model to Dagger: each get() takes a ForgetPwdModel from
 * modelProvider and hands it to ForgetPwdModule.provideForgetPwdModel. get() delegates to the
 * static provideInstance, which delegates to proxyProvideForgetPwdModel, so the provider lookup
 * and the null check run on both paths.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.ForgetPwdContract;
import com.lantario.lawyerlive.mvp.model.ForgetPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPwdModule_ProvideForgetPwdModelFactory implements Factory<ForgetPwdContract.Model> {
  private final ForgetPwdModule module;

  /**
   * Not consulted at construction; the first lookup happens on the first get().
   */
  private final Provider<ForgetPwdModel> modelProvider;

  public ForgetPwdModule_ProvideForgetPwdModelFactory(ForgetPwdModule module,
      Provider<ForgetPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPwdContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ForgetPwdContract.Model provideInstance(ForgetPwdModule module,
      Provider<ForgetPwdModel> modelProvider) {
    return proxyProvideForgetPwdModel(module, modelProvider.get());
  }

  public static ForgetPwdModule_ProvideForgetPwdModelFactory create(ForgetPwdModule module,
      Provider<ForgetPwdModel> modelProvider) {
    return new ForgetPwdModule_ProvideForgetPwdModelFactory(module, modelProvider);
  }

  public static ForgetPwdContract.Model proxyProvideForgetPwdModel(ForgetPwdModule instance,
      ForgetPwdModel model) {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideForgetPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
