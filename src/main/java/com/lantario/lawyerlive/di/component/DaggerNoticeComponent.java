/*
 * Produces the NoticeActivity's presenter by combining a NoticeModule with services an
 * AppComponent offers: the repository manager, Gson, the Application, the error handler, the image
 * loader and the app manager. A Builder gathers both inputs, build() validates them and the
 * private constructor lets initialize() link every provider once. When inject() runs, the
 * presenter provider resolves the view and model on demand, so nothing is instantiated earlier.
 * The model, view and presenter are held by caching providers and live as long as this component,
 * while the AppComponent services are fetched from the AppComponent on each request.
 */
package com.lantario.lawyerlive.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.di.module.NoticeModule;
import com.lantario.lawyerlive.di.module.NoticeModule_ProvideNoticeModelFactory;
import com.lantario.lawyerlive.di.module.NoticeModule_ProvideNoticeViewFactory;
import com.lantario.lawyerlive.mvp.contract.NoticeContract;
import com.lantario.lawyerlive.mvp.model.NoticeModel;
import com.lantario.lawyerlive.mvp.model.NoticeModel_Factory;
import com.lantario.lawyerlive.mvp.presenter.NoticePresenter;
import com.lantario.lawyerlive.mvp.presenter.NoticePresenter_Factory;
import com.lantario.lawyerlive.mvp.ui.activity.NoticeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoticeComponent implements NoticeComponent {
  /**
   * Plain pass-through providers over the AppComponent; each get() calls the matching AppComponent
   * method again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck-wrapped, so a single NoticeModel is built and then shared by later requests on
   * this component.
   */
  private Provider<NoticeModel> noticeModelProvider;

  private Provider<NoticeContract.Model> provideNoticeModelProvider;

  /**
   * View obtained from the NoticeModule held by the Builder; cached after the first request.
   */
  private Provider<NoticeContract.View> provideNoticeViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter provider read by inject(); two activities injected through the same component
   * share one NoticePresenter.
   */
  private Provider<NoticePresenter> noticePresenterProvider;

  /**
   * Private; only Builder.build() calls it, after confirming both inputs are present.
   */
  private DaggerNoticeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order since each factory stores the provider references it is
   * given at call time; assigning noticeModelProvider after provideNoticeModelProvider would pass
   * a null provider to the module factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Repository manager, Gson and Application feed the model, which is created on first demand
    // and cached.
    this.noticeModelProvider =
        DoubleCheck.provider(
            NoticeModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract-typed model is obtained through the module factory from the cached concrete
    // model provider.
    this.provideNoticeModelProvider =
        DoubleCheck.provider(
            NoticeModule_ProvideNoticeModelFactory.create(
                builder.noticeModule, noticeModelProvider));
    this.provideNoticeViewProvider =
        DoubleCheck.provider(NoticeModule_ProvideNoticeViewFactory.create(builder.noticeModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Combines the cached contract model and view with four AppComponent services;
    // applicationProvider is the same adapter the model factory uses.
    this.noticePresenterProvider =
        DoubleCheck.provider(
            NoticePresenter_Factory.create(
                provideNoticeModelProvider,
                provideNoticeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NoticeActivity activity) {
    injectNoticeActivity(activity);
  }

  private NoticeActivity injectNoticeActivity(NoticeActivity instance) {
    // The first injection on a component triggers creation of the model, view and presenter;
    // subsequent injections reuse that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, noticePresenterProvider.get());
    return instance;
  }

  /**
   * Stores the NoticeModule and AppComponent; setters may be called in any order, and a repeated
   * call overwrites the earlier value.
   */
  public static final class Builder {
    private NoticeModule noticeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class, checking the NoticeModule before the
     * AppComponent.
     */
    public NoticeComponent build() {
      if (noticeModule == null) {
        throw new IllegalStateException(NoticeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeComponent(this);
    }

    public Builder noticeModule(NoticeModule noticeModule) {
      // A null module throws NullPointerException here, before build() is reached.
      this.noticeModule = Preconditions.checkNotNull(noticeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * All six nested adapters follow this pattern: store the AppComponent, then delegate get() to
   * one accessor on it.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from the AppComponent is reported as a NullPointerException with this
      // message instead of being injected.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the error handler and image loader adapters, this one is used only by the presenter
   * factory.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
