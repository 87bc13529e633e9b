/*
 * Fills the mGson and mApplication fields of an existing CommonChangeModel. injectMembers takes
 * one value from each stored provider and passes them to the static setters, which
 * CommonChangeModel_Factory also calls directly after construction.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonChangeModel_MembersInjector implements MembersInjector<CommonChangeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonChangeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonChangeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonChangeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonChangeModel instance) {
    // Gson is assigned before Application, with each provider queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommonChangeModel instance, Gson mGson) {
    // Writes the field directly, so mGson must be visible within this package; a null argument is
    // stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonChangeModel instance, Application mApplication) {
    // Same direct assignment for mApplication, keeping whatever value is passed.
    instance.mApplication = mApplication;
  }
}
