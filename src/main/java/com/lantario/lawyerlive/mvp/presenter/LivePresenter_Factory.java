/*
 * Builds a fully wired LivePresenter from six providers. The model and view providers feed the
 * constructor, then LivePresenter_MembersInjector's static setters assign the four services. Each
 * get() goes through provideInstance and returns a new presenter object. The providers decide
 * whether the dependencies inside it are shared. create wraps the providers as a Dagger Factory,
 * and newLivePresenter constructs one without filling its fields.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.LiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePresenter_Factory implements Factory<LivePresenter> {
  /**
   * Held unresolved; each get() calls every provider again.
   */
  private final Provider<LiveContract.Model> modelProvider;

  private final Provider<LiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LivePresenter_Factory(
      Provider<LiveContract.Model> modelProvider,
      Provider<LiveContract.View> rootViewProvider,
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
  public LivePresenter get() {
    // Same static body as provideInstance, so both entry points wire the presenter the same way.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static LivePresenter provideInstance(
      Provider<LiveContract.Model> modelProvider,
      Provider<LiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model is fetched before the view and both before the services, so a throwing provider
    // stops construction before any field is set.
    LivePresenter instance = new LivePresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are written only after construction, so the constructor cannot use them.
    LivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LivePresenter_Factory create(
      Provider<LiveContract.Model> modelProvider,
      Provider<LiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers in constructor order; nothing is fetched yet.
    return new LivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager unset on the returned
   * presenter.
   */
  public static LivePresenter newLivePresenter(LiveContract.Model model,
      LiveContract.View rootView) {
    return new LivePresenter(model, rootView);
  }
}
