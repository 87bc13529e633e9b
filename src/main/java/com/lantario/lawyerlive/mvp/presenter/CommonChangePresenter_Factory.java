/*
 * Builds CommonChangePresenter instances for Dagger. get() defers to provideInstance. That passes
 * the model and view into the constructor, then sets the error handler, application, image loader
 * and app manager in that order through CommonChangePresenter_MembersInjector. Each get() asks all
 * six providers again, so a new presenter comes back on every call unless a caller caches it.
 * create() only stores providers. newCommonChangePresenter() skips field injection, leaving
 * updateLawyer unable to use its lateinit fields until they are set.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.CommonChangeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonChangePresenter_Factory implements Factory<CommonChangePresenter> {
  /**
   * The first two providers are for constructor arguments. The other four are for the lateinit
   * member fields.
   */
  private final Provider<CommonChangeContract.Model> modelProvider;

  private final Provider<CommonChangeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Assigns the providers and nothing else. No value is requested at construction.
   */
  public CommonChangePresenter_Factory(
      Provider<CommonChangeContract.Model> modelProvider,
      Provider<CommonChangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Shares the building logic with the static provideInstance, so both yield presenters set up the
   * same way.
   */
  @Override
  public CommonChangePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CommonChangePresenter provideInstance(
      Provider<CommonChangeContract.Model> modelProvider,
      Provider<CommonChangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Fields are injected only after the constructor returns. The presenter is not ready until all
    // four setter calls below have run.
    CommonChangePresenter instance = new CommonChangePresenter(modelProvider.get(), rootViewProvider.get());
    CommonChangePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommonChangePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommonChangePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommonChangePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static way to obtain a factory. It does no work beyond wrapping the given providers.
   */
  public static CommonChangePresenter_Factory create(
      Provider<CommonChangeContract.Model> modelProvider,
      Provider<CommonChangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommonChangePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only. The four lateinit fields stay unset, and reading them throws
   * UninitializedPropertyAccessException.
   */
  public static CommonChangePresenter newCommonChangePresenter(CommonChangeContract.Model model,
      CommonChangeContract.View rootView) {
    return new CommonChangePresenter(model, rootView);
  }
}
