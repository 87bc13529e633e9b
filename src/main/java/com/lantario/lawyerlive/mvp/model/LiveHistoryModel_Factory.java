/*
 * Produces LiveHistoryModel objects for the Dagger graph: provideInstance calls the constructor
 * with the repository manager, then passes the new object to LiveHistoryModel_MembersInjector to
 * fill its Gson and Application fields. The factory keeps its three providers from construction
 * and asks each of them again on every get, so every call returns a new model with both fields
 * assigned.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveHistoryModel_Factory implements Factory<LiveHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveHistoryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiveHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first because the two fields can only be assigned on an existing
    // object, so the constructor never sees mGson or mApplication set by this path.
    LiveHistoryModel instance = new LiveHistoryModel(repositoryManagerProvider.get());
    LiveHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so this method does not assign mGson or mApplication on the
   * returned model.
   */
  public static LiveHistoryModel newLiveHistoryModel(IRepositoryManager repositoryManager) {
    return new LiveHistoryModel(repositoryManager);
  }
}
