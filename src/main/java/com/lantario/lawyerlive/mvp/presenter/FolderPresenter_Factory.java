/*
 * Produces FolderPresenter instances. It passes the contract model and view to the constructor,
 * then fills four framework fields through the static setters of FolderPresenter_MembersInjector.
 * The six Providers given to the constructor are kept. Each get call forwards them to
 * provideInstance, which pulls one value from each provider and returns a newly allocated
 * presenter. newFolderPresenter skips the field stage and leaves those fields for the caller.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.FolderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because only providers are stored, building the factory does not resolve any dependency. Values
 * are fetched on each get call.
 */
public final class FolderPresenter_Factory implements Factory<FolderPresenter> {
  private final Provider<FolderContract.Model> modelProvider;

  private final Provider<FolderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FolderPresenter_Factory(
      Provider<FolderContract.Model> modelProvider,
      Provider<FolderContract.View> rootViewProvider,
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
   * Shares its build steps with the static provideInstance, so code holding only the six providers
   * builds presenters the same way.
   */
  @Override
  public FolderPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Construction comes first and field assignment second. Code inside FolderPresenter's
   * constructor therefore runs before the error handler, Application, image loader and app manager
   * fields are set by this method.
   */
  public static FolderPresenter provideInstance(
      Provider<FolderContract.Model> modelProvider,
      Provider<FolderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    FolderPresenter instance = new FolderPresenter(modelProvider.get(), rootViewProvider.get());
    FolderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FolderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FolderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FolderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FolderPresenter_Factory create(
      Provider<FolderContract.Model> modelProvider,
      Provider<FolderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FolderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with model and view only. The four framework fields are not assigned here, so they
   * must be set afterwards, for example through FolderPresenter_MembersInjector.
   */
  public static FolderPresenter newFolderPresenter(FolderContract.Model model,
      FolderContract.View rootView) {
    return new FolderPresenter(model, rootView);
  }
}
