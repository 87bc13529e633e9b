/*
 * Fills the mGson and mApplication fields of an existing ClassHourInfoModel. injectMembers takes
 * one value from each stored provider and passes them to the static setters, which
 * ClassHourInfoModel_Factory also calls directly after construction.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassHourInfoModel_MembersInjector implements MembersInjector<ClassHourInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassHourInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassHourInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassHourInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassHourInfoModel instance) {
    // Gson is assigned before Application, with each provider queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassHourInfoModel instance, Gson mGson) {
    // Writes the field directly, so mGson must be visible within this package; a null argument is
    // stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassHourInfoModel instance, Application mApplication) {
    // Same direct assignment for mApplication, storing whatever value it receives.
    instance.mApplication = mApplication;
  }
}
