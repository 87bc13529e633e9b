/*
 * Builds ClassHourInfoModel instances. provideInstance constructs the model from an
 * IRepositoryManager and then sets mGson and mApplication through
 * ClassHourInfoModel_MembersInjector's static setters. get repeats this on every call with values
 * from the three stored providers, while create only bundles those providers.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassHourInfoModel_Factory implements Factory<ClassHourInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassHourInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassHourInfoModel get() {
    // Each call builds a new ClassHourInfoModel and asks every provider again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClassHourInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first, so mGson and mApplication are still unset while the
    // ClassHourInfoModel constructor runs.
    ClassHourInfoModel instance = new ClassHourInfoModel(repositoryManagerProvider.get());
    // Fields are set in order Gson then Application; the instance is returned only once both
    // assignments are done.
    ClassHourInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassHourInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClassHourInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassHourInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager only; mGson and mApplication stay unset unless
   * injected later.
   */
  public static ClassHourInfoModel newClassHourInfoModel(IRepositoryManager repositoryManager) {
    return new ClassHourInfoModel(repositoryManager);
  }
}
