/*
 * Fills the mGson and mApplication fields of an existing ChangePwdModel. injectMembers fetches one
 * value from each stored provider and passes them to the static setters, which
 * ChangePwdModel_Factory also calls directly right after construction.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdModel_MembersInjector implements MembersInjector<ChangePwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePwdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangePwdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangePwdModel instance) {
    // Gson is assigned before Application, and each provider is queried once per injectMembers
    // call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChangePwdModel instance, Gson mGson) {
    // Assigns the field directly, so mGson must be reachable from this package; a null argument is
    // stored as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangePwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
