/*
 * Supplies the SusongContract.Model binding. get calls provideInstance, which takes a SusongModel
 * from the stored provider and hands it through proxyProvideSusongModel to the module's
 * provideSusongModel, with a null check.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.SusongContract;
import com.lantario.lawyerlive.mvp.model.SusongModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SusongModule_ProvideSusongModelFactory implements Factory<SusongContract.Model> {
  private final SusongModule module;

  /**
   * Asked for a SusongModel on each get, so every request sees the provider's current answer.
   */
  private final Provider<SusongModel> modelProvider;

  public SusongModule_ProvideSusongModelFactory(SusongModule module,
      Provider<SusongModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SusongContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SusongContract.Model provideInstance(SusongModule module,
      Provider<SusongModel> modelProvider) {
    return proxyProvideSusongModel(module, modelProvider.get());
  }

  /**
   * Stores its arguments only; no SusongModel is requested until get runs.
   */
  public static SusongModule_ProvideSusongModelFactory create(SusongModule module,
      Provider<SusongModel> modelProvider) {
    return new SusongModule_ProvideSusongModelFactory(module, modelProvider);
  }

  public static SusongContract.Model proxyProvideSusongModel(SusongModule instance,
      SusongModel model) {
    // Converts a null from provideSusongModel into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSusongModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
