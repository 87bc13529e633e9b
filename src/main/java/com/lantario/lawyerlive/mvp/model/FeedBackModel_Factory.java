/*
 * Produces FeedBackModel objects in two steps. The repository manager from its provider goes into
 * the constructor, then the Gson and Application values are assigned to fields by
 * FeedBackModel_MembersInjector's static setters. Because the fields are set after construction,
 * constructor code cannot see them here. newFeedBackModel performs only the first step.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackModel_Factory implements Factory<FeedBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FeedBackModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FeedBackModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // A new object is made per get() call, so callers that need one shared FeedBackModel must get
    // that from somewhere other than this method.
    FeedBackModel instance = new FeedBackModel(repositoryManagerProvider.get());
    FeedBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FeedBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FeedBackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FeedBackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the field setters, so mGson and mApplication are left for the caller to assign.
   */
  public static FeedBackModel newFeedBackModel(IRepositoryManager repositoryManager) {
    return new FeedBackModel(repositoryManager);
  }
}
