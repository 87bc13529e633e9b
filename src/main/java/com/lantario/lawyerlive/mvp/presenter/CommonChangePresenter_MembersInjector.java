/*
 * Sets the four lateinit fields of an existing CommonChangePresenter. injectMembers draws one
 * value from each provider and passes it to the static setter of the same name. Each setter
 * assigns the presenter's field directly. The factory reuses those static setters, so presenters
 * built either way get the same fields in the same order. Until one path has run, updateLawyer
 * cannot reach mErrorHandler or mAppManager.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonChangePresenter_MembersInjector implements MembersInjector<CommonChangePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers unread until injectMembers is called.
   */
  public CommonChangePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Wraps the providers in a new injector for a presenter that was constructed elsewhere.
   */
  public static MembersInjector<CommonChangePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommonChangePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Fetches a fresh value from each provider on every call. Repeated calls overwrite the fields
   * with whatever the providers supply next.
   */
  @Override
  public void injectMembers(CommonChangePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field as given. The factory calls these setters directly instead of going through
   * an injector instance.
   */
  public static void injectMErrorHandler(CommonChangePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CommonChangePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CommonChangePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CommonChangePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
