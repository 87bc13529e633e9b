/*
 * Supplies a ChangePwdContract.Model to Dagger by taking a ChangePwdModel from modelProvider and
 * handing it to ChangePwdModule.provideChangePwdModel. get() runs provideInstance, which runs
 * proxyProvideChangePwdModel, so every path that yields a value passes through one null check.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.ChangePwdContract;
import com.lantario.lawyerlive.mvp.model.ChangePwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePwdModule_ProvideChangePwdModelFactory implements Factory<ChangePwdContract.Model> {
  private final ChangePwdModule module;

  private final Provider<ChangePwdModel> modelProvider;

  public ChangePwdModule_ProvideChangePwdModelFactory(ChangePwdModule module,
      Provider<ChangePwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePwdContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ChangePwdContract.Model provideInstance(ChangePwdModule module,
      Provider<ChangePwdModel> modelProvider) {
    // The provider is asked again on every call, so whether callers share one model or get a new
    // one depends on how modelProvider is scoped.
    return proxyProvideChangePwdModel(module, modelProvider.get());
  }

  public static ChangePwdModule_ProvideChangePwdModelFactory create(ChangePwdModule module,
      Provider<ChangePwdModel> modelProvider) {
    return new ChangePwdModule_ProvideChangePwdModelFactory(module, modelProvider);
  }

  public static ChangePwdContract.Model proxyProvideChangePwdModel(ChangePwdModule instance,
      ChangePwdModel model) {
    // A null from the module method throws NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.provideChangePwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
