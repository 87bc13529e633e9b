/*
 * Builds HelpCenterPresenter objects. It hands the contract model and view to the constructor,
 * then uses HelpCenterPresenter_MembersInjector's static setters to assign the error handler,
 * Application, image loader and app manager fields. Six Providers are kept by the factory. get
 * passes them to provideInstance, which resolves each provider once and returns a new presenter.
 * newHelpCenterPresenter does the constructor step alone, and the fields are left to the caller.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.HelpCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory keeps providers instead of values, so no dependency is resolved until get is called,
 * and each call resolves them again.
 */
public final class HelpCenterPresenter_Factory implements Factory<HelpCenterPresenter> {
  private final Provider<HelpCenterContract.Model> modelProvider;

  private final Provider<HelpCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HelpCenterPresenter_Factory(
      Provider<HelpCenterContract.Model> modelProvider,
      Provider<HelpCenterContract.View> rootViewProvider,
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
   * Routes through the static provideInstance so that callers that hold only the providers get the
   * same build steps.
   */
  @Override
  public HelpCenterPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Field setters run after the constructor has returned, so logic in HelpCenterPresenter's
   * constructor cannot use the four framework fields. The model and view are the only dependencies
   * available at that point.
   */
  public static HelpCenterPresenter provideInstance(
      Provider<HelpCenterContract.Model> modelProvider,
      Provider<HelpCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    HelpCenterPresenter instance = new HelpCenterPresenter(modelProvider.get(), rootViewProvider.get());
    HelpCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HelpCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HelpCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HelpCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HelpCenterPresenter_Factory create(
      Provider<HelpCenterContract.Model> modelProvider,
      Provider<HelpCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HelpCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds with model and view only. Before the presenter touches its error handler, Application,
   * image loader or app manager fields, those must be set separately, for example through
   * HelpCenterPresenter_MembersInjector.
   */
  public static HelpCenterPresenter newHelpCenterPresenter(HelpCenterContract.Model model,
      HelpCenterContract.View rootView) {
    return new HelpCenterPresenter(model, rootView);
  }
}
