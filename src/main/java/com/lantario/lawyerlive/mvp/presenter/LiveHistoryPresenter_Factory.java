/*
 * Builds a fully wired LiveHistoryPresenter from six providers. The model and view providers go to
 * the constructor, then LiveHistoryPresenter_MembersInjector's static setters assign the error
 * handler, application, image loader and app manager. Every get() goes through provideInstance and
 * creates a new presenter object. Whether the dependencies inside it are shared is up to the
 * providers. create packs the providers into a Dagger Factory, and newLiveHistoryPresenter builds
 * a presenter without the field step.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.LiveHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveHistoryPresenter_Factory implements Factory<LiveHistoryPresenter> {
  /**
   * Kept as providers rather than values, so every presenter built triggers a fresh get() on all
   * six.
   */
  private final Provider<LiveHistoryContract.Model> modelProvider;

  private final Provider<LiveHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LiveHistoryPresenter_Factory(
      Provider<LiveHistoryContract.Model> modelProvider,
      Provider<LiveHistoryContract.View> rootViewProvider,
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
  public LiveHistoryPresenter get() {
    // Shares the static body so the factory object and direct callers holding providers wire the
    // presenter identically.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static LiveHistoryPresenter provideInstance(
      Provider<LiveHistoryContract.Model> modelProvider,
      Provider<LiveHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model is resolved before the view and both before any service, so a failing provider
    // aborts before any field is written.
    LiveHistoryPresenter instance = new LiveHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor returns, so none of these four services is available while the
    // presenter is being constructed.
    LiveHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiveHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiveHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LiveHistoryPresenter_Factory create(
      Provider<LiveHistoryContract.Model> modelProvider,
      Provider<LiveHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers in constructor order without resolving them.
    return new LiveHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter with only model and view; its four service fields stay unset until
   * injected separately.
   */
  public static LiveHistoryPresenter newLiveHistoryPresenter(LiveHistoryContract.Model model,
      LiveHistoryContract.View rootView) {
    return new LiveHistoryPresenter(model, rootView);
  }
}
