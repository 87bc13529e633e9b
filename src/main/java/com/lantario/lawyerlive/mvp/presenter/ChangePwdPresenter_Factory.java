/*
 * Builds fully wired ChangePwdPresenter objects from six providers. The model and view go into the
 * constructor, and the error handler, app manager, Application and image loader are then written
 * into fields through ChangePwdPresenter_MembersInjector. Instances come from get(), which
 * delegates to the static provideInstance(). newChangePwdPresenter() builds one from constructor
 * arguments only. No instance is cached here, so caching is up to whoever wraps the factory.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.ChangePwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final Provider<ChangePwdContract.Model> modelProvider;

  private final Provider<ChangePwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public ChangePwdPresenter_Factory(
      Provider<ChangePwdContract.Model> modelProvider,
      Provider<ChangePwdContract.View> rootViewProvider,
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
   * Calls every provider again on each call, so each get() returns a new presenter unless the
   * caller wraps this factory, for example in DoubleCheck as DaggerSusongComponent does with its
   * own presenter factory.
   */
  @Override
  public ChangePwdPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  public static ChangePwdPresenter provideInstance(
      Provider<ChangePwdContract.Model> modelProvider,
      Provider<ChangePwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // Field injection happens after construction, so these four collaborators are not yet set
    // while the ChangePwdPresenter constructor runs and cannot be relied on there.
    ChangePwdPresenter instance = new ChangePwdPresenter(modelProvider.get(), rootViewProvider.get());
    ChangePwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangePwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ChangePwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangePwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; no provider is asked for a value until get() is called.
   */
  public static ChangePwdPresenter_Factory create(
      Provider<ChangePwdContract.Model> modelProvider,
      Provider<ChangePwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ChangePwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Only the constructor arguments are supplied; the four injected fields stay unset until the
   * caller runs ChangePwdPresenter_MembersInjector or sets them itself.
   */
  public static ChangePwdPresenter newChangePwdPresenter(ChangePwdContract.Model model,
      ChangePwdContract.View rootView) {
    return new ChangePwdPresenter(model, rootView);
  }
}
