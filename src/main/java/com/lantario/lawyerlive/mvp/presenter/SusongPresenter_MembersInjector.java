/*
 * Sets the error handler, application, image loader and app manager fields on a SusongPresenter
 * that already exists. injectMembers pulls one value from each stored provider and passes it to
 * the matching static helper, which writes the field directly. SusongPresenter_Factory calls the
 * same static helpers right after construction, so both paths fill the fields identically. The
 * helpers assign without setters, so those fields must be visible from this package.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SusongPresenter_MembersInjector implements MembersInjector<SusongPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SusongPresenter_MembersInjector(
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
   * Returns the injector as the MembersInjector interface, so callers depend only on injectMembers
   * and not on this class.
   */
  public static MembersInjector<SusongPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SusongPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Draws a new value from every provider on each call. Injecting the same presenter twice
   * overwrites all four fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(SusongPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static so that SusongPresenter_Factory can set the field without an injector instance. The
   * value is stored as given, null included.
   */
  public static void injectMErrorHandler(SusongPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct assignment as the error handler helper; the Application is stored without a copy
   * or check.
   */
  public static void injectMApplication(SusongPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SusongPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Last of the four assignments in injectMembers. The order has no effect beyond the order in
   * which the providers are called.
   */
  public static void injectMAppManager(SusongPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
