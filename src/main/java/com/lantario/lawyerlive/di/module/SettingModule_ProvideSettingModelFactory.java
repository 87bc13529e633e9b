/*
 * Supplies the SettingContract.Model binding. get calls provideInstance, which pulls a
 * SettingModel from the stored provider and passes it through proxyProvideSettingModel to the
 * module's provideSettingModel, rejecting null.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.SettingContract;
import com.lantario.lawyerlive.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  /**
   * Read on each get call, so the factory holds no model of its own between requests.
   */
  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module,
      Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SettingContract.Model provideInstance(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return proxyProvideSettingModel(module, modelProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is built until get is invoked.
   */
  public static SettingModule_ProvideSettingModelFactory create(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  public static SettingContract.Model proxyProvideSettingModel(SettingModule instance,
      SettingModel model) {
    // A null return from provideSettingModel raises NullPointerException with this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(instance.provideSettingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
