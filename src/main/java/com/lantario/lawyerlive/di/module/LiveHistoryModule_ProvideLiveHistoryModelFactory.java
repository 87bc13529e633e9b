/*
 * Builds the LiveHistoryContract.Model binding from a LiveHistoryModel. The constructor captures
 * the module and the model provider once. Every get() then resolves the provider, calls
 * LiveHistoryModule.provideLiveHistoryModel with the result, and returns it only if it is
 * non-null. Whether the model is shared between calls depends on the provider, not on this class.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.LiveHistoryContract;
import com.lantario.lawyerlive.mvp.model.LiveHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveHistoryModule_ProvideLiveHistoryModelFactory implements Factory<LiveHistoryContract.Model> {
  private final LiveHistoryModule module;

  private final Provider<LiveHistoryModel> modelProvider;

  public LiveHistoryModule_ProvideLiveHistoryModelFactory(LiveHistoryModule module,
      Provider<LiveHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveHistoryContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LiveHistoryContract.Model provideInstance(LiveHistoryModule module,
      Provider<LiveHistoryModel> modelProvider) {
    return proxyProvideLiveHistoryModel(module, modelProvider.get());
  }

  /**
   * Same as calling the constructor. Neither argument is checked or used until get().
   */
  public static LiveHistoryModule_ProvideLiveHistoryModelFactory create(LiveHistoryModule module,
      Provider<LiveHistoryModel> modelProvider) {
    return new LiveHistoryModule_ProvideLiveHistoryModelFactory(module, modelProvider);
  }

  public static LiveHistoryContract.Model proxyProvideLiveHistoryModel(LiveHistoryModule instance,
      LiveHistoryModel model) {
    return Preconditions.checkNotNull(
        instance.provideLiveHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
