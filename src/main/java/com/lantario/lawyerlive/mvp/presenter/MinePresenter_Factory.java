/*
 * Builds a ready-to-use `MinePresenter` from six providers. The view-independent parts come in as
 * providers so that each `get()` asks them afresh. `get()` delegates to `provideInstance`, which
 * runs the constructor with the model and view, then sets the four `lateinit` fields through
 * `MinePresenter_MembersInjector`'s static setters before returning. The factory keeps no
 * instance, so each `get()` yields a new presenter. `newMinePresenter` skips the field step and
 * returns a presenter whose injected fields are still unset.
 */
package com.lantario.lawyerlive.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lantario.lawyerlive.mvp.contract.MineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The `Factory` contract exposes only `get()`. The static members let callers construct or fill
 * presenters without a factory instance.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  /**
   * Providers are stored, not values. Nothing is fetched until `get()`, so building the factory
   * has no side effects.
   */
  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MinePresenter_Factory(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Every provider is kept as passed. A null one fails only when `get()` first uses it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MinePresenter get() {
    // Each call builds a fresh presenter from the current provider values.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MinePresenter provideInstance(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor comes first because the setters need an instance. All four fields are filled
    // before the instance escapes, so a caller never sees a presenter whose `request` would fail
    // on `mErrorHandler`.
    MinePresenter instance = new MinePresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setters rather than an injector object, so no `MembersInjector`
    // is built per presenter.
    MinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor with these six providers.
   */
  public static MinePresenter_Factory create(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MinePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection. Its `lateinit` fields stay unset until
   * `MinePresenter_MembersInjector.injectMembers` runs on it.
   */
  public static MinePresenter newMinePresenter(MineContract.Model model,
      MineContract.View rootView) {
    return new MinePresenter(model, rootView);
  }
}
