/*
 * Sets the mGson and mApplication fields on a HomeScanNewModel. The values come from the providers
 * kept since create() or from arguments passed to the static setters. HomeScanNewModel_Factory
 * uses the static setters after it has constructed the model.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeScanNewModel_MembersInjector implements MembersInjector<HomeScanNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeScanNewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeScanNewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeScanNewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeScanNewModel instance) {
    // Looks up a fresh value from each provider on every call, Gson before Application, and
    // overwrites the existing field contents.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeScanNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeScanNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
