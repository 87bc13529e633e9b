/*
 * Creates LiveModel objects: get forwards the three stored providers to provideInstance, which
 * builds the model from the repository manager and then sets its Gson and Application fields
 * through LiveModel_MembersInjector. Nothing is cached, so two calls to get give two separate
 * models, each holding values freshly read from the providers.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModel_Factory implements Factory<LiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiveModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are read in the order repository manager, Gson, Application, and the fields are
    // set only after the constructor returns.
    LiveModel instance = new LiveModel(repositoryManagerProvider.get());
    LiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so this method leaves mGson and mApplication unassigned.
   */
  public static LiveModel newLiveModel(IRepositoryManager repositoryManager) {
    return new LiveModel(repositoryManager);
  }
}
