/*
 * Supplies a FeedBackContract.Model to Dagger by resolving a FeedBackModel through modelProvider
 * and passing it to FeedBackModule.provideFeedBackModel. The static create and provideInstance
 * mirror the constructor and get(), so a value can be made with or without a factory instance.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.FeedBackContract;
import com.lantario.lawyerlive.mvp.model.FeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackModule_ProvideFeedBackModelFactory implements Factory<FeedBackContract.Model> {
  private final FeedBackModule module;

  private final Provider<FeedBackModel> modelProvider;

  public FeedBackModule_ProvideFeedBackModelFactory(FeedBackModule module,
      Provider<FeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static FeedBackContract.Model provideInstance(FeedBackModule module,
      Provider<FeedBackModel> modelProvider) {
    // The model is fetched before the module method runs, with one provider call per request.
    return proxyProvideFeedBackModel(module, modelProvider.get());
  }

  public static FeedBackModule_ProvideFeedBackModelFactory create(FeedBackModule module,
      Provider<FeedBackModel> modelProvider) {
    return new FeedBackModule_ProvideFeedBackModelFactory(module, modelProvider);
  }

  public static FeedBackContract.Model proxyProvideFeedBackModel(FeedBackModule instance,
      FeedBackModel model) {
    // Throws NullPointerException with this text if the module yields null.
    return Preconditions.checkNotNull(instance.provideFeedBackModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
