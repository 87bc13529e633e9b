/*
 * Supplies `NoticeInfoPresenter` instances for dependency injection. `get()` forwards its six
 * stored providers to `provideInstance`. That method constructs the presenter from the model and
 * view, then assigns the error handler, application, image loader and app manager through
 * `NoticeInfoPresenter_MembersInjector`'s static setters. Nothing is cached here, so repeated
 * `get()` calls give separate presenters. `newNoticeInfoPresenter` is the constructor alone,
 * leaving the four fields for a later injector pass.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.NoticeInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The static `create` and `provideInstance` mirror the instance path, so the same wiring is
 * reachable without first holding a factory.
 */
public final class NoticeInfoPresenter_Factory implements Factory<NoticeInfoPresenter> {
  /**
   * The model and view providers feed the constructor. The other four feed field setters after it.
   */
  private final Provider<NoticeInfoContract.Model> modelProvider;

  private final Provider<NoticeInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NoticeInfoPresenter_Factory(
      Provider<NoticeInfoContract.Model> modelProvider,
      Provider<NoticeInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Plain assignment. Providers are not called during construction.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public NoticeInfoPresenter get() {
    // Reads all six providers again on every call.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Order matters: the object must exist before its fields can be written, and every field is set
   * before the presenter is returned.
   */
  public static NoticeInfoPresenter provideInstance(
      Provider<NoticeInfoContract.Model> modelProvider,
      Provider<NoticeInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are fixed at construction. They are the only two dependencies the
    // presenter's constructor takes.
    NoticeInfoPresenter instance = new NoticeInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setter calls are independent. Their order follows the injector's `injectMembers`.
    NoticeInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NoticeInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NoticeInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NoticeInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Builds a factory around the given providers without fetching from them.
   */
  public static NoticeInfoPresenter_Factory create(
      Provider<NoticeInfoContract.Model> modelProvider,
      Provider<NoticeInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NoticeInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Direct construction for callers that inject fields separately or not at all. The result has no
   * error handler or app references set.
   */
  public static NoticeInfoPresenter newNoticeInfoPresenter(NoticeInfoContract.Model model,
      NoticeInfoContract.View rootView) {
    return new NoticeInfoPresenter(model, rootView);
  }
}
