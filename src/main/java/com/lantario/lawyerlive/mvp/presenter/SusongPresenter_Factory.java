/*
 * Creates SusongPresenter objects for Dagger. It passes the model and view to the constructor,
 * then sets the error handler, application, image loader and app manager through the static
 * helpers in SusongPresenter_MembersInjector. get hands the six stored providers to
 * provideInstance, so every call pulls a fresh value from each provider and returns a new
 * presenter. Whether those values are shared across presenters depends only on how the providers
 * themselves are scoped. create is the static way to build the factory, and newSusongPresenter
 * builds a presenter from its two constructor arguments alone.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.SusongContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SusongPresenter_Factory implements Factory<SusongPresenter> {
  /**
   * Read only inside provideInstance, once per get call, and never cached here. The other five
   * provider fields follow the same rule.
   */
  private final Provider<SusongContract.Model> modelProvider;

  private final Provider<SusongContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get runs.
   */
  public SusongPresenter_Factory(
      Provider<SusongContract.Model> modelProvider,
      Provider<SusongContract.View> rootViewProvider,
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
   * Never returns a cached object: each call goes through provideInstance and constructs a new
   * SusongPresenter.
   */
  @Override
  public SusongPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static SusongPresenter provideInstance(
      Provider<SusongContract.Model> modelProvider,
      Provider<SusongContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor arguments are resolved first, and the four fields are set only after the
    // object exists. Code inside the SusongPresenter constructor therefore sees those fields still
    // unset.
    SusongPresenter instance = new SusongPresenter(modelProvider.get(), rootViewProvider.get());
    // Each helper is a plain field assignment with no null check, so a provider returning null
    // leaves that field null without any error at this point.
    SusongPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SusongPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SusongPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SusongPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory. It resolves nothing and
   * pairs with get for lazy creation.
   */
  public static SusongPresenter_Factory create(
      Provider<SusongContract.Model> modelProvider,
      Provider<SusongContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SusongPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips the four field injections that provideInstance performs, so a presenter made this way
   * lacks the error handler, application, image loader and app manager until
   * SusongPresenter_MembersInjector sets them.
   */
  public static SusongPresenter newSusongPresenter(SusongContract.Model model,
      SusongContract.View rootView) {
    return new SusongPresenter(model, rootView);
  }
}
