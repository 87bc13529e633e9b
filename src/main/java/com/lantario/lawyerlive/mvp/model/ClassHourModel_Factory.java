/*
 * Builds ClassHourModel instances. provideInstance constructs the model with an
 * IRepositoryManager, then sets mGson and mApplication through ClassHourModel_MembersInjector. get
 * performs that sequence on each call using the three stored providers, and create bundles those
 * providers into a factory.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassHourModel_Factory implements Factory<ClassHourModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassHourModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassHourModel get() {
    // Every call yields a new ClassHourModel and queries all three providers again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ClassHourModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before field injection, so mGson and mApplication are still unset
    // inside the ClassHourModel constructor.
    ClassHourModel instance = new ClassHourModel(repositoryManagerProvider.get());
    // Gson goes in before Application; both are set before the instance is returned.
    ClassHourModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassHourModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClassHourModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassHourModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone; mGson and mApplication remain unset unless
   * injected afterwards.
   */
  public static ClassHourModel newClassHourModel(IRepositoryManager repositoryManager) {
    return new ClassHourModel(repositoryManager);
  }
}
