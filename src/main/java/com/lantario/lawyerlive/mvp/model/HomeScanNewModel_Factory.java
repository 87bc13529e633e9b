/*
 * Produces HomeScanNewModel objects. The repository manager from its provider is passed to the
 * constructor. The Gson and Application values are then assigned to fields through
 * HomeScanNewModel_MembersInjector's static setters. create() only stores the three providers, and
 * newHomeScanNewModel does the constructor step without the setters. Because the setters run after
 * construction, the constructor sees neither field set on this path.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScanNewModel_Factory implements Factory<HomeScanNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeScanNewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeScanNewModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeScanNewModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Every get() builds a new HomeScanNewModel and draws values from the providers in the order
    // repository manager, Gson, Application.
    HomeScanNewModel instance = new HomeScanNewModel(repositoryManagerProvider.get());
    HomeScanNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeScanNewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeScanNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeScanNewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so mGson and mApplication must be assigned by whoever calls
   * this method.
   */
  public static HomeScanNewModel newHomeScanNewModel(IRepositoryManager repositoryManager) {
    return new HomeScanNewModel(repositoryManager);
  }
}
