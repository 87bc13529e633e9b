/*
 * Produces `NoticePresenter` objects for `NoticeActivity`'s injection. The factory stores six
 * providers. Each `get()` passes them to `provideInstance`, which calls the two-argument
 * constructor with the model and view. It then hands four more provider values to
 * `NoticePresenter_MembersInjector`'s static setters. A new presenter is built per call, since no
 * instance is kept. `newNoticePresenter` constructs only, and the four injected fields stay
 * unassigned until an injector runs.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.NoticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Both the instance method `get()` and the static `provideInstance` build presenters. The statics
 * let a caller skip holding a factory.
 */
public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  /**
   * Constructor inputs first, then the four field providers, matching the order of every parameter
   * list in this class.
   */
  private final Provider<NoticeContract.Model> modelProvider;

  private final Provider<NoticeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NoticePresenter_Factory(
      Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores references. No provider is invoked here.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public NoticePresenter get() {
    // Delegates so that the wiring lives in one static method.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Construct, then fill the four fields, then return. A presenter is never handed out
   * half-filled.
   */
  public static NoticePresenter provideInstance(
      Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The view is fetched from its provider here, so it must already be available when `get()` is
    // called.
    NoticePresenter instance = new NoticePresenter(modelProvider.get(), rootViewProvider.get());
    // These setters belong to the injector class, so field assignment is written in one place for
    // both routes.
    NoticePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NoticePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NoticePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NoticePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers in a new factory. Nothing is resolved yet.
   */
  public static NoticePresenter_Factory create(
      Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Same argument order as the constructor.
    return new NoticePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only. The caller must fill the error handler, application, image loader and app
   * manager fields separately.
   */
  public static NoticePresenter newNoticePresenter(NoticeContract.Model model,
      NoticeContract.View rootView) {
    return new NoticePresenter(model, rootView);
  }
}
