/*
 * Builds the object graph that supplies CommonChangeActivity with its presenter. Builder collects
 * a CommonChangeModule and the shared AppComponent, and build() passes both to the constructor.
 * initialize() then wires a chain of providers. Small bridge classes read app-wide services out of
 * AppComponent and feed the model factory. The module's Model and View providers come next, and
 * the presenter factory sits at the end. The model, both module outputs and the presenter are
 * wrapped by DoubleCheck, so each is created on first demand and reused for the life of this
 * component instance. Nothing is created until inject() calls get() on the presenter provider.
 */
package com.lantario.lawyerlive.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.di.module.CommonChangeModule;
import com.lantario.lawyerlive.di.module.CommonChangeModule_ProvideCommonChangeModelFactory;
import com.lantario.lawyerlive.di.module.CommonChangeModule_ProvideCommonChangeViewFactory;
import com.lantario.lawyerlive.mvp.contract.CommonChangeContract;
import com.lantario.lawyerlive.mvp.model.CommonChangeModel;
import com.lantario.lawyerlive.mvp.model.CommonChangeModel_Factory;
import com.lantario.lawyerlive.mvp.presenter.CommonChangePresenter;
import com.lantario.lawyerlive.mvp.presenter.CommonChangePresenter_Factory;
import com.lantario.lawyerlive.mvp.ui.activity.CommonChangeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommonChangeComponent implements CommonChangeComponent {
  /**
   * The AppComponent bridges keep no cache: each get() calls straight through to the parent
   * component, so any reuse depends on how AppComponent supplies these objects.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized by DoubleCheck; the module's Model provider below receives its CommonChangeModel from
   * here.
   */
  private Provider<CommonChangeModel> commonChangeModelProvider;

  private Provider<CommonChangeContract.Model> provideCommonChangeModelProvider;

  private Provider<CommonChangeContract.View> provideCommonChangeViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Because this provider is wrapped by DoubleCheck, every inject() on one component instance
   * hands out the same presenter.
   */
  private Provider<CommonChangePresenter> commonChangePresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerCommonChangeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives the current field values, so every provider must be
   * assigned before it is passed on. Moving the presenter assignment above the model assignments
   * would give its factory null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three AppComponent bridges come first because the model factory needs all of them.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() runs the model factory, which pulls the repository manager, Gson and
    // Application through the bridges; later calls return the cached model.
    this.commonChangeModelProvider =
        DoubleCheck.provider(
            CommonChangeModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the concrete model to the contract Model, and DoubleCheck limits that
    // module call to once per component.
    this.provideCommonChangeModelProvider =
        DoubleCheck.provider(
            CommonChangeModule_ProvideCommonChangeModelFactory.create(
                builder.commonChangeModule, commonChangeModelProvider));
    // The View depends only on the module instance, with no other providers, and is cached the
    // same way.
    this.provideCommonChangeViewProvider =
        DoubleCheck.provider(
            CommonChangeModule_ProvideCommonChangeViewFactory.create(builder.commonChangeModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // applicationProvider is shared with the model factory. The three bridges created just above
    // are passed without DoubleCheck, so their values come fresh from AppComponent whenever the
    // presenter factory asks.
    this.commonChangePresenterProvider =
        DoubleCheck.provider(
            CommonChangePresenter_Factory.create(
                provideCommonChangeModelProvider,
                provideCommonChangeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CommonChangeActivity activity) {
    injectCommonChangeActivity(activity);
  }

  /**
   * Fetches the presenter, which builds the whole chain on the first call, and stores it through
   * the base-activity member injector. Two activities injected from one component share one
   * presenter object, while a new component yields a new one.
   */
  private CommonChangeActivity injectCommonChangeActivity(CommonChangeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, commonChangePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CommonChangeModule commonChangeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing piece, so a forgotten setter shows up at
     * build time rather than as a null deep inside a factory.
     */
    public CommonChangeComponent build() {
      if (commonChangeModule == null) {
        throw new IllegalStateException(CommonChangeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonChangeComponent(this);
    }

    /**
     * A null argument is rejected here with NullPointerException, so the checks in build() only
     * catch setters that were never called.
     */
    public Builder commonChangeModule(CommonChangeModule commonChangeModule) {
      this.commonChangeModule = Preconditions.checkNotNull(commonChangeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; the other five nested classes follow
   * the same pattern for their own accessor.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the parent component into a NullPointerException at the point of use,
      // with a message that the accessor must not return null.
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

  /**
   * Read by both the model factory and the presenter factory; each get() asks AppComponent again.
   */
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
