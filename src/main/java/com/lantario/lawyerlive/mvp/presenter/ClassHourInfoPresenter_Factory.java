/*
 * Builds fully wired ClassHourInfoPresenter objects. The model and view providers feed the
 * constructor, and the error handler, app manager, Application and image loader providers are then
 * applied as fields through ClassHourInfoPresenter_MembersInjector's static setters. get()
 * delegates to the static provideInstance(), while newClassHourInfoPresenter() skips field
 * injection entirely. Nothing is cached, so every get() yields a separate presenter unless a
 * caller wraps the factory.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.ClassHourInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassHourInfoPresenter_Factory implements Factory<ClassHourInfoPresenter> {
  private final Provider<ClassHourInfoContract.Model> modelProvider;

  private final Provider<ClassHourInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public ClassHourInfoPresenter_Factory(
      Provider<ClassHourInfoContract.Model> modelProvider,
      Provider<ClassHourInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Reads all six providers afresh on each call; two calls give two distinct
   * ClassHourInfoPresenter objects, each with whatever the providers return at that moment.
   */
  @Override
  public ClassHourInfoPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static ClassHourInfoPresenter provideInstance(
      Provider<ClassHourInfoContract.Model> modelProvider,
      Provider<ClassHourInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // The four collaborators are set only after the constructor returns, so the
    // ClassHourInfoPresenter constructor cannot rely on them being present.
    ClassHourInfoPresenter instance = new ClassHourInfoPresenter(modelProvider.get(), rootViewProvider.get());
    ClassHourInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassHourInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ClassHourInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassHourInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is asked for a value until get() is called.
   */
  public static ClassHourInfoPresenter_Factory create(
      Provider<ClassHourInfoContract.Model> modelProvider,
      Provider<ClassHourInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ClassHourInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Skips the four field setters, so the result lacks its error handler, app manager, Application
   * and image loader until the caller injects them, for example with
   * ClassHourInfoPresenter_MembersInjector.
   */
  public static ClassHourInfoPresenter newClassHourInfoPresenter(ClassHourInfoContract.Model model,
      ClassHourInfoContract.View rootView) {
    return new ClassHourInfoPresenter(model, rootView);
  }
}
