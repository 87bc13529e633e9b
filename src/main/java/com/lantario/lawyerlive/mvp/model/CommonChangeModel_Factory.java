/*
 * Builds CommonChangeModel instances. provideInstance constructs the model from an
 * IRepositoryManager and then sets mGson and mApplication via CommonChangeModel_MembersInjector's
 * static setters. get repeats this for every request using the three stored providers, while
 * create only bundles those providers into a factory.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonChangeModel_Factory implements Factory<CommonChangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonChangeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonChangeModel get() {
    // Each call produces a new CommonChangeModel and queries every provider again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommonChangeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction happens first, so mGson and mApplication are still unset while the
    // CommonChangeModel constructor runs.
    CommonChangeModel instance = new CommonChangeModel(repositoryManagerProvider.get());
    // Fields are set Gson first, then Application; the instance is returned only after both
    // assignments.
    CommonChangeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonChangeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommonChangeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonChangeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager only; mGson and mApplication stay unset unless
   * injected later.
   */
  public static CommonChangeModel newCommonChangeModel(IRepositoryManager repositoryManager) {
    return new CommonChangeModel(repositoryManager);
  }
}
