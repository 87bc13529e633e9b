/*
 * Supplies a CommonChangeContract.Model to Dagger: each get() fetches a CommonChangeModel from
 * modelProvider and passes it to CommonChangeModule.provideCommonChangeModel. The factory keeps
 * only the module and the provider, both fixed at construction, and holds no result between calls.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.CommonChangeContract;
import com.lantario.lawyerlive.mvp.model.CommonChangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonChangeModule_ProvideCommonChangeModelFactory implements Factory<CommonChangeContract.Model> {
  private final CommonChangeModule module;

  private final Provider<CommonChangeModel> modelProvider;

  public CommonChangeModule_ProvideCommonChangeModelFactory(CommonChangeModule module,
      Provider<CommonChangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonChangeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CommonChangeContract.Model provideInstance(CommonChangeModule module,
      Provider<CommonChangeModel> modelProvider) {
    // Resolving the model first means its own dependencies are built before the module method is
    // entered.
    return proxyProvideCommonChangeModel(module, modelProvider.get());
  }

  public static CommonChangeModule_ProvideCommonChangeModelFactory create(
      CommonChangeModule module, Provider<CommonChangeModel> modelProvider) {
    return new CommonChangeModule_ProvideCommonChangeModelFactory(module, modelProvider);
  }

  public static CommonChangeContract.Model proxyProvideCommonChangeModel(CommonChangeModule instance,
      CommonChangeModel model) {
    // A null return is rejected with NullPointerException instead of being passed on.
    return Preconditions.checkNotNull(instance.provideCommonChangeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
