/*
 * Creates FaguiModel instances. get() passes the repository manager from its provider to the
 * constructor, then sets the Gson and Application fields through FaguiModel_MembersInjector.
 * create() only wraps the three providers, and newFaguiModel skips field injection entirely. Field
 * values arrive after the constructor returns, so they are unset inside it on this path.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaguiModel_Factory implements Factory<FaguiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FaguiModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FaguiModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FaguiModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Each call builds a new FaguiModel and draws a fresh value from every provider; the order is
    // repository manager, then Gson, then Application.
    FaguiModel instance = new FaguiModel(repositoryManagerProvider.get());
    FaguiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FaguiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FaguiModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FaguiModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an object whose mGson and mApplication have not been assigned by this class.
   */
  public static FaguiModel newFaguiModel(IRepositoryManager repositoryManager) {
    return new FaguiModel(repositoryManager);
  }
}
