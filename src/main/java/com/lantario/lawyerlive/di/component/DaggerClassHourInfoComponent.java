/*
 * Implements ClassHourInfoComponent with a provider graph created once in initialize. Objects
 * exposed by AppComponent are wrapped as providers that feed ClassHourInfoModel, then the module's
 * Model and View bindings, and finally ClassHourInfoPresenter. A caller must give the Builder both
 * ClassHourInfoModule and AppComponent before build(). Construction waits until inject asks for
 * the presenter, and memoized providers then hold one model, view and presenter for as long as
 * this component instance lives.
 */
package com.lantario.lawyerlive.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.di.module.ClassHourInfoModule;
import com.lantario.lawyerlive.di.module.ClassHourInfoModule_ProvideClassHourInfoModelFactory;
import com.lantario.lawyerlive.di.module.ClassHourInfoModule_ProvideClassHourInfoViewFactory;
import com.lantario.lawyerlive.mvp.contract.ClassHourInfoContract;
import com.lantario.lawyerlive.mvp.model.ClassHourInfoModel;
import com.lantario.lawyerlive.mvp.model.ClassHourInfoModel_Factory;
import com.lantario.lawyerlive.mvp.presenter.ClassHourInfoPresenter;
import com.lantario.lawyerlive.mvp.presenter.ClassHourInfoPresenter_Factory;
import com.lantario.lawyerlive.mvp.ui.activity.ClassHourInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClassHourInfoComponent implements ClassHourInfoComponent {
  /**
   * None of the AppComponent adapters cache: each get() calls AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, created once via DoubleCheck and then passed to the module's binding, not
   * to the presenter.
   */
  private Provider<ClassHourInfoModel> classHourInfoModelProvider;

  /**
   * The contract-typed model that the presenter factory receives.
   */
  private Provider<ClassHourInfoContract.Model> provideClassHourInfoModelProvider;

  /**
   * Its factory receives only the module, so the view comes from the module instance.
   */
  private Provider<ClassHourInfoContract.View> provideClassHourInfoViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * The only provider that inject reads, and the root of the chain.
   */
  private Provider<ClassHourInfoPresenter> classHourInfoPresenterProvider;

  /**
   * Private, so the only way in is Builder.build(), after both inputs are confirmed present.
   */
  private DaggerClassHourInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects passed to it, so every provider is assigned before any
   * line that hands it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the first get() build ClassHourInfoModel and every later get() return that
    // instance, with locking for concurrent first calls.
    this.classHourInfoModelProvider =
        DoubleCheck.provider(
            ClassHourInfoModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Binds the contract Model by passing the concrete model provider through the module's provide
    // method.
    this.provideClassHourInfoModelProvider =
        DoubleCheck.provider(
            ClassHourInfoModule_ProvideClassHourInfoModelFactory.create(
                builder.classHourInfoModule, classHourInfoModelProvider));
    // Memoized like the others, so the view the module yields is fetched once per component.
    this.provideClassHourInfoViewProvider =
        DoubleCheck.provider(
            ClassHourInfoModule_ProvideClassHourInfoViewFactory.create(
                builder.classHourInfoModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The arguments follow ClassHourInfoPresenter_Factory.create: model, view, error handler, app
    // manager, application, image loader. For example, two injects on one component share a single
    // presenter, while a new component builds a new one.
    this.classHourInfoPresenterProvider =
        DoubleCheck.provider(
            ClassHourInfoPresenter_Factory.create(
                provideClassHourInfoModelProvider,
                provideClassHourInfoViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(ClassHourInfoActivity activity) {
    injectClassHourInfoActivity(activity);
  }

  private ClassHourInfoActivity injectClassHourInfoActivity(ClassHourInfoActivity instance) {
    // This get() first builds the presenter, which in turn pulls the model and view. The result is
    // passed to BaseActivity_MembersInjector.injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, classHourInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs, and each setter returns the builder for chaining.
   */
  public static final class Builder {
    private ClassHourInfoModule classHourInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public ClassHourInfoComponent build() {
      // ClassHourInfoModule is checked first, so a builder with neither input set reports that
      // module in the IllegalStateException.
      if (classHourInfoModule == null) {
        throw new IllegalStateException(ClassHourInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassHourInfoComponent(this);
    }

    public Builder classHourInfoModule(ClassHourInfoModule classHourInfoModule) {
      // Throws a NullPointerException immediately on null, so the null checks in build() catch
      // only a setter that was never called.
      this.classHourInfoModule = Preconditions.checkNotNull(classHourInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider. Each get() asks again and throws a
   * NullPointerException with the message below if the answer is null. Only the model factory
   * reads it.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter shape for gson(), read only by the model factory.
   */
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
   * Read by both the model factory and the presenter factory.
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

  /**
   * Adapter for rxErrorHandler(), used only by the presenter factory.
   */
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

  /**
   * Adapter for appManager(), used only by the presenter factory.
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

  /**
   * Adapter for imageLoader(), used only by the presenter factory and, like the others, rejecting
   * a null result.
   */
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
}
