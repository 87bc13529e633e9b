/*
 * Builds a fully wired HomeScanNewPresenter from six providers. The model and view providers feed
 * the constructor, and the other four fill the presenter's fields through
 * HomeScanNewPresenter_MembersInjector's static setters, so construction always happens before
 * those assignments. Each get() runs provideInstance and so creates a new presenter object.
 * Whether the model, view or services behind it are shared depends on what each provider returns.
 * create wraps the providers into a Dagger Factory, and newHomeScanNewPresenter builds a presenter
 * without the field step.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.HomeScanNewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeScanNewPresenter_Factory implements Factory<HomeScanNewPresenter> {
  /**
   * Providers are stored unresolved, so nothing is fetched when the factory is created; every
   * get() asks all six providers again.
   */
  private final Provider<HomeScanNewContract.Model> modelProvider;

  private final Provider<HomeScanNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeScanNewPresenter_Factory(
      Provider<HomeScanNewContract.Model> modelProvider,
      Provider<HomeScanNewContract.View> rootViewProvider,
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

  @Override
  public HomeScanNewPresenter get() {
    // Instance method and static path share one body, so the factory object and code that holds
    // raw providers build presenters the same way.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static HomeScanNewPresenter provideInstance(
      Provider<HomeScanNewContract.Model> modelProvider,
      Provider<HomeScanNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model is fetched before the view, and both before any service, so a provider that fails
    // stops construction before any field is touched.
    HomeScanNewPresenter instance = new HomeScanNewPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned only after the constructor returns, so the constructor body cannot rely
    // on these four services.
    HomeScanNewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeScanNewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeScanNewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeScanNewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeScanNewPresenter_Factory create(
      Provider<HomeScanNewContract.Model> modelProvider,
      Provider<HomeScanNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Passes the providers through in the same order the constructor takes them; nothing is
    // resolved here.
    return new HomeScanNewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips the four field assignments, so a presenter made here keeps mErrorHandler, mApplication,
   * mImageLoader and mAppManager unset until something injects them.
   */
  public static HomeScanNewPresenter newHomeScanNewPresenter(HomeScanNewContract.Model model,
      HomeScanNewContract.View rootView) {
    return new HomeScanNewPresenter(model, rootView);
  }
}
