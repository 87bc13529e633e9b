/*
 * Supplies FolderModel instances. get() forwards the three providers to provideInstance, which
 * constructs the model with the repository manager and then fills the Gson and Application fields
 * via FolderModel_MembersInjector. create() just stores the providers, and newFolderModel builds
 * the object without setting those two fields.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderModel_Factory implements Factory<FolderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FolderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FolderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FolderModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction precedes field assignment, so mGson and mApplication are not yet set while the
    // FolderModel constructor runs.
    FolderModel instance = new FolderModel(repositoryManagerProvider.get());
    FolderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FolderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FolderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FolderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone; neither field setter is applied to the result.
   */
  public static FolderModel newFolderModel(IRepositoryManager repositoryManager) {
    return new FolderModel(repositoryManager);
  }
}
