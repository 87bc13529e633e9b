/*
 * Converts a MineModel from modelProvider into the MineContract.Model binding by way of
 * MineModule.provideMineModel. The factory holds no result between calls, so every get() resolves
 * the provider again, invokes the module again and repeats the null check.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.MineContract;
import com.lantario.lawyerlive.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  /**
   * Resolved lazily inside provideInstance, so constructing the factory does not create a
   * MineModel.
   */
  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MineContract.Model provideInstance(MineModule module,
      Provider<MineModel> modelProvider) {
    return proxyProvideMineModel(module, modelProvider.get());
  }

  public static MineModule_ProvideMineModelFactory create(MineModule module,
      Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMineModelFactory(module, modelProvider);
  }

  public static MineContract.Model proxyProvideMineModel(MineModule instance, MineModel model) {
    // A null return becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideMineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
