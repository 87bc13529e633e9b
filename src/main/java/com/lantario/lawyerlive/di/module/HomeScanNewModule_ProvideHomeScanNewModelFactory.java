/*
 * Produces a HomeScanNewContract.Model by asking modelProvider for a HomeScanNewModel and passing
 * it to HomeScanNewModule.provideHomeScanNewModel. get(), provideInstance and
 * proxyProvideHomeScanNewModel form one chain, and each adds one step. get() supplies the stored
 * fields, provideInstance resolves the provider, and the proxy calls the module and checks the
 * result for null.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.HomeScanNewContract;
import com.lantario.lawyerlive.mvp.model.HomeScanNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScanNewModule_ProvideHomeScanNewModelFactory implements Factory<HomeScanNewContract.Model> {
  private final HomeScanNewModule module;

  /**
   * Kept as a Provider rather than a resolved model, so the model is obtained lazily, once per
   * get().
   */
  private final Provider<HomeScanNewModel> modelProvider;

  public HomeScanNewModule_ProvideHomeScanNewModelFactory(HomeScanNewModule module,
      Provider<HomeScanNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeScanNewContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HomeScanNewContract.Model provideInstance(HomeScanNewModule module,
      Provider<HomeScanNewModel> modelProvider) {
    return proxyProvideHomeScanNewModel(module, modelProvider.get());
  }

  public static HomeScanNewModule_ProvideHomeScanNewModelFactory create(HomeScanNewModule module,
      Provider<HomeScanNewModel> modelProvider) {
    return new HomeScanNewModule_ProvideHomeScanNewModelFactory(module, modelProvider);
  }

  public static HomeScanNewContract.Model proxyProvideHomeScanNewModel(HomeScanNewModule instance,
      HomeScanNewModel model) {
    return Preconditions.checkNotNull(
        instance.provideHomeScanNewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
