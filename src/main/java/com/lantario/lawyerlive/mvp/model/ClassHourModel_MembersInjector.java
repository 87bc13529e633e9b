/*
 * Fills the mGson and mApplication fields of an existing ClassHourModel. injectMembers pulls one
 * value from each stored provider and passes them to the static setters, which
 * ClassHourModel_Factory also calls directly after construction.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassHourModel_MembersInjector implements MembersInjector<ClassHourModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassHourModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassHourModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassHourModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassHourModel instance) {
    // Gson is assigned before Application, and each provider is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassHourModel instance, Gson mGson) {
    // Assigns the field directly, so mGson must be reachable from this package; a null argument is
    // stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassHourModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
