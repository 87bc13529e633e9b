/*
 * Builds CoursePresenter instances for Dagger from six providers. get() calls provideInstance.
 * That constructs the presenter with the model and view, then injects the error handler,
 * application, image loader and app manager in that order via CoursePresenter_MembersInjector. A
 * fresh presenter comes back from every get(). Whether the injected values are shared rests on the
 * providers. create() just wraps providers. newCoursePresenter() returns an uninjected presenter,
 * and loadCourses must not run on it before its fields are set.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.CourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  /**
   * The model and view providers supply constructor arguments. The remaining four supply the
   * lateinit fields.
   */
  private final Provider<CourseContract.Model> modelProvider;

  private final Provider<CourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers only. None is queried until a presenter is requested.
   */
  public CoursePresenter_Factory(
      Provider<CourseContract.Model> modelProvider,
      Provider<CourseContract.View> rootViewProvider,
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
   * Defers to provideInstance, so this and the static path build presenters in the same way.
   */
  @Override
  public CoursePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CoursePresenter provideInstance(
      Provider<CourseContract.Model> modelProvider,
      Provider<CourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter exists with unset lateinit fields until the four injections below finish.
    // Using it in between would throw on those fields.
    CoursePresenter instance = new CoursePresenter(modelProvider.get(), rootViewProvider.get());
    CoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CoursePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CoursePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static construction of the factory. No presenter is created here.
   */
  public static CoursePresenter_Factory create(
      Provider<CourseContract.Model> modelProvider,
      Provider<CourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CoursePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves all four lateinit fields unset. Touching them before injection throws
   * UninitializedPropertyAccessException.
   */
  public static CoursePresenter newCoursePresenter(CourseContract.Model model,
      CourseContract.View rootView) {
    return new CoursePresenter(model, rootView);
  }
}
