/*
 * Builds ChangePwdModel instances. provideInstance constructs the model with an
 * IRepositoryManager, then sets its mGson and mApplication fields through
 * ChangePwdModel_MembersInjector. get runs that sequence on each call using the three stored
 * providers, and create bundles those providers into a factory.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdModel_Factory implements Factory<ChangePwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangePwdModel get() {
    // Each call builds a new ChangePwdModel and queries all three providers again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChangePwdModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before field injection, so mGson and mApplication are still unset while
    // the ChangePwdModel constructor executes.
    ChangePwdModel instance = new ChangePwdModel(repositoryManagerProvider.get());
    // Gson is set before Application; both must be in place before the instance is returned for
    // the model to be fully populated.
    ChangePwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangePwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangePwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone; mGson and mApplication stay unset unless
   * injected afterwards.
   */
  public static ChangePwdModel newChangePwdModel(IRepositoryManager repositoryManager) {
    return new ChangePwdModel(repositoryManager);
  }
}
