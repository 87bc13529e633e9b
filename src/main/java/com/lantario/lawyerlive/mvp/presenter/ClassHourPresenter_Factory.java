/*
 * Builds ClassHourPresenter instances for Dagger from six providers. get() defers to
 * provideInstance. provideInstance builds the presenter from the model and view, then sets its
 * four lateinit fields through ClassHourPresenter_MembersInjector. The fields are set in a fixed
 * order: error handler, application, image loader, app manager. Every get() asks each provider
 * again, so whether values are shared depends on how those providers are scoped. create() only
 * wraps the providers. newClassHourPresenter() returns a presenter with no fields set, which must
 * be injected before getData runs.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.ClassHourContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassHourPresenter_Factory implements Factory<ClassHourPresenter> {
  /**
   * The model and view providers feed the constructor. The four after them feed the member fields.
   */
  private final Provider<ClassHourContract.Model> modelProvider;

  private final Provider<ClassHourContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. None is asked for a value until get() runs.
   */
  public ClassHourPresenter_Factory(
      Provider<ClassHourContract.Model> modelProvider,
      Provider<ClassHourContract.View> rootViewProvider,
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
   * Defers to the static provideInstance, so the instance path and the static path build
   * presenters the same way.
   */
  @Override
  public ClassHourPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ClassHourPresenter provideInstance(
      Provider<ClassHourContract.Model> modelProvider,
      Provider<ClassHourContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first and the fields are set second. Between these steps the
    // presenter's lateinit fields are unset, so it must not be used until provideInstance returns.
    ClassHourPresenter instance = new ClassHourPresenter(modelProvider.get(), rootViewProvider.get());
    ClassHourPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassHourPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassHourPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassHourPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point that returns a factory around the given providers. It creates no
   * presenter.
   */
  public static ClassHourPresenter_Factory create(
      Provider<ClassHourContract.Model> modelProvider,
      Provider<ClassHourContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClassHourPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips member injection. Reading mErrorHandler or mAppManager on the result throws
   * UninitializedPropertyAccessException until they are set.
   */
  public static ClassHourPresenter newClassHourPresenter(ClassHourContract.Model model,
      ClassHourContract.View rootView) {
    return new ClassHourPresenter(model, rootView);
  }
}
