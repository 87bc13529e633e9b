/*
 * Fills the mGson and mApplication fields of an existing SusongModel. injectMembers takes a fresh
 * value from each provider per call. The static setters are also called by SusongModel_Factory
 * right after construction, so both paths assign the fields the same way.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SusongModel_MembersInjector implements MembersInjector<SusongModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SusongModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SusongModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SusongModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so injecting twice may assign different objects if the
   * providers are not scoped.
   */
  @Override
  public void injectMembers(SusongModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package. A null argument is
   * stored as is.
   */
  public static void injectMGson(SusongModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SusongModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
