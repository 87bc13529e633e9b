/*
 * Adapts LiveModule.provideLiveModel into a Factory<LiveContract.Model>. Each get() draws a
 * LiveModel from modelProvider, lets the module turn it into the contract type, and throws
 * NullPointerException if the module returns null. No value is held between calls.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.LiveContract;
import com.lantario.lawyerlive.mvp.model.LiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveModule_ProvideLiveModelFactory implements Factory<LiveContract.Model> {
  private final LiveModule module;

  private final Provider<LiveModel> modelProvider;

  /**
   * Neither argument is validated here; a null module or provider surfaces as a
   * NullPointerException at the first get().
   */
  public LiveModule_ProvideLiveModelFactory(LiveModule module, Provider<LiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LiveContract.Model provideInstance(LiveModule module,
      Provider<LiveModel> modelProvider) {
    return proxyProvideLiveModel(module, modelProvider.get());
  }

  public static LiveModule_ProvideLiveModelFactory create(LiveModule module,
      Provider<LiveModel> modelProvider) {
    return new LiveModule_ProvideLiveModelFactory(module, modelProvider);
  }

  public static LiveContract.Model proxyProvideLiveModel(LiveModule instance, LiveModel model) {
    return Preconditions.checkNotNull(instance.provideLiveModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
