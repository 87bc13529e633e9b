/*
 * Builds FaguiPresenter instances for Dagger. get() defers to provideInstance. That constructs the
 * presenter from the model and view providers, then fills the error handler, application, image
 * loader and app manager through FaguiPresenter_MembersInjector in that order. Each get() asks
 * every provider again and returns a new presenter. create() only wraps the six providers.
 * newFaguiPresenter() builds one without touching its lateinit fields.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.FaguiContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaguiPresenter_Factory implements Factory<FaguiPresenter> {
  /**
   * The first two providers supply constructor arguments. The last four supply the member fields.
   */
  private final Provider<FaguiContract.Model> modelProvider;

  private final Provider<FaguiContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Assigns providers and nothing more. No value is fetched at construction.
   */
  public FaguiPresenter_Factory(
      Provider<FaguiContract.Model> modelProvider,
      Provider<FaguiContract.View> rootViewProvider,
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
   * Calls the static provideInstance, so instance and static callers get identically built
   * presenters.
   */
  @Override
  public FaguiPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static FaguiPresenter provideInstance(
      Provider<FaguiContract.Model> modelProvider,
      Provider<FaguiContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before the four injections, so the lateinit fields are unset until the
    // calls below complete.
    FaguiPresenter instance = new FaguiPresenter(modelProvider.get(), rootViewProvider.get());
    FaguiPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FaguiPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FaguiPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FaguiPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static way to get a factory around the given providers. It builds no presenter.
   */
  public static FaguiPresenter_Factory create(
      Provider<FaguiContract.Model> modelProvider,
      Provider<FaguiContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FaguiPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only. The four lateinit fields remain unset, and reading one throws
   * UninitializedPropertyAccessException.
   */
  public static FaguiPresenter newFaguiPresenter(FaguiContract.Model model,
      FaguiContract.View rootView) {
    return new FaguiPresenter(model, rootView);
  }
}
