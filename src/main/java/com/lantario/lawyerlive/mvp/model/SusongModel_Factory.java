/*
 * Builds SusongModel objects for dependency injection by passing the repository manager to the
 * constructor and then setting mGson and mApplication through SusongModel_MembersInjector. The
 * three providers are stored as given, and each get() asks them again, so every call returns a new
 * model.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SusongModel_Factory implements Factory<SusongModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SusongModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SusongModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Order matters: the model must exist before its fields can be set, so the constructor runs
   * first and the two injectMembers-style setters follow.
   */
  public static SusongModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    SusongModel instance = new SusongModel(repositoryManagerProvider.get());
    SusongModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SusongModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers. None of them is called until get() runs.
   */
  public static SusongModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SusongModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses just the constructor. The mGson and mApplication injections are not applied here, so a
   * caller needing them must run SusongModel_MembersInjector on the result.
   */
  public static SusongModel newSusongModel(IRepositoryManager repositoryManager) {
    return new SusongModel(repositoryManager);
  }
}
