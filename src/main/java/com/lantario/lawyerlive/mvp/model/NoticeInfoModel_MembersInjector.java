/*
 * Sets the Gson and Application fields on an existing NoticeInfoModel. On each call, injectMembers
 * asks each stored provider for a value and hands it to the matching static setter.
 * NoticeInfoModel_Factory calls the same setters after building a model.
 */
package com.lantario.lawyerlive.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeInfoModel_MembersInjector implements MembersInjector<NoticeInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NoticeInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticeInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NoticeInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NoticeInfoModel instance, Gson mGson) {
    // This is a direct field write: a null instance throws NullPointerException, and a null Gson
    // is stored without complaint.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NoticeInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
