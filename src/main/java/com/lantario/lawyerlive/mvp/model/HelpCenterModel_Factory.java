/*
 * Assembles HelpCenterModel instances from three providers. provideInstance passes the repository
 * manager to the constructor and then sets the Gson and Application fields through
 * HelpCenterModel_MembersInjector's static setters. create() wraps the providers in a factory,
 * while newHelpCenterModel constructs without touching the fields. Field values only exist after
 * construction finishes.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterModel_Factory implements Factory<HelpCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HelpCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HelpCenterModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HelpCenterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Provider lookups happen in a fixed order, repository manager, Gson, then Application, and a
    // new HelpCenterModel is built each time.
    HelpCenterModel instance = new HelpCenterModel(repositoryManagerProvider.get());
    HelpCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HelpCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HelpCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HelpCenterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructor injection happens here, so the caller is left to set mGson and mApplication.
   */
  public static HelpCenterModel newHelpCenterModel(IRepositoryManager repositoryManager) {
    return new HelpCenterModel(repositoryManager);
  }
}
