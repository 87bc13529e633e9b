/*
 * Puts a Gson and an Application into a FolderModel's fields. The instance method pulls both from
 * stored providers, and the static methods take explicit values. The factory relies on the static
 * methods after it has constructed the model.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderModel_MembersInjector implements MembersInjector<FolderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FolderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FolderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FolderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FolderModel instance) {
    // Each call consults both providers again, in Gson then Application order, replacing the
    // current field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FolderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FolderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
