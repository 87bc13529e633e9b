/*
 * Supplies a FaguiContract.Model to Dagger: a FaguiModel comes from modelProvider and
 * FaguiModule.provideFaguiModel turns it into the contract type, returned from get() through
 * provideInstance and proxyProvideFaguiModel.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.FaguiContract;
import com.lantario.lawyerlive.mvp.model.FaguiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaguiModule_ProvideFaguiModelFactory implements Factory<FaguiContract.Model> {
  private final FaguiModule module;

  /**
   * Queried once per get(); the factory keeps no value from earlier calls.
   */
  private final Provider<FaguiModel> modelProvider;

  public FaguiModule_ProvideFaguiModelFactory(FaguiModule module,
      Provider<FaguiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FaguiContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static FaguiContract.Model provideInstance(FaguiModule module,
      Provider<FaguiModel> modelProvider) {
    return proxyProvideFaguiModel(module, modelProvider.get());
  }

  public static FaguiModule_ProvideFaguiModelFactory create(FaguiModule module,
      Provider<FaguiModel> modelProvider) {
    return new FaguiModule_ProvideFaguiModelFactory(module, modelProvider);
  }

  public static FaguiContract.Model proxyProvideFaguiModel(FaguiModule instance, FaguiModel model) {
    // Rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNull(instance.provideFaguiModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
