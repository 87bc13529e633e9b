/*
 * Implements ChangePwdComponent by wiring a chain of providers. Objects shared through
 * AppComponent are wrapped as providers, which feed ChangePwdModel, then the module's model and
 * view bindings, and finally ChangePwdPresenter. A caller must set both ChangePwdModule and
 * AppComponent on the Builder before build(), and initialize then creates the provider graph once.
 * Nothing is constructed until inject asks the presenter provider, which lazily builds the chain.
 * Memoized providers keep one model, view and presenter per component instance.
 */
package com.lantario.lawyerlive.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.di.module.ChangePwdModule;
import com.lantario.lawyerlive.di.module.ChangePwdModule_ProvideChangePwdModelFactory;
import com.lantario.lawyerlive.di.module.ChangePwdModule_ProvideChangePwdViewFactory;
import com.lantario.lawyerlive.mvp.contract.ChangePwdContract;
import com.lantario.lawyerlive.mvp.model.ChangePwdModel;
import com.lantario.lawyerlive.mvp.model.ChangePwdModel_Factory;
import com.lantario.lawyerlive.mvp.presenter.ChangePwdPresenter;
import com.lantario.lawyerlive.mvp.presenter.ChangePwdPresenter_Factory;
import com.lantario.lawyerlive.mvp.ui.activity.ChangePwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChangePwdComponent implements ChangePwdComponent {
  /**
   * The AppComponent adapters are not memoized: each get() calls into AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, memoized by DoubleCheck. It is passed through the module's Model binding
   * and is not handed to the presenter directly.
   */
  private Provider<ChangePwdModel> changePwdModelProvider;

  /**
   * The model as seen through the contract interface. The presenter receives this provider, not
   * changePwdModelProvider.
   */
  private Provider<ChangePwdContract.Model> provideChangePwdModelProvider;

  /**
   * The view comes from the module instance itself, since its factory receives nothing but the
   * module.
   */
  private Provider<ChangePwdContract.View> provideChangePwdViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * The root of the graph and the only provider that inject reads.
   */
  private Provider<ChangePwdPresenter> changePwdPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are present.
   */
  private DaggerChangePwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider objects passed to it, so every provider
   * must be assigned before the line that hands it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck.provider makes the first get() build the model and every later get() return that
    // same object, with locking for concurrent callers.
    this.changePwdModelProvider =
        DoubleCheck.provider(
            ChangePwdModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Binds the contract Model by routing the concrete model provider through the module's provide
    // method.
    this.provideChangePwdModelProvider =
        DoubleCheck.provider(
            ChangePwdModule_ProvideChangePwdModelFactory.create(
                builder.changePwdModule, changePwdModelProvider));
    this.provideChangePwdViewProvider =
        DoubleCheck.provider(
            ChangePwdModule_ProvideChangePwdViewFactory.create(builder.changePwdModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The arguments follow ChangePwdPresenter_Factory.create: model, view, error handler, app
    // manager, application, image loader. For example, the first inject builds the presenter and
    // pulls the model and view once, and a second inject on this component gets the same
    // presenter.
    this.changePwdPresenterProvider =
        DoubleCheck.provider(
            ChangePwdPresenter_Factory.create(
                provideChangePwdModelProvider,
                provideChangePwdViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(ChangePwdActivity activity) {
    injectChangePwdActivity(activity);
  }

  private ChangePwdActivity injectChangePwdActivity(ChangePwdActivity instance) {
    // This get() is what first constructs the presenter, model and view. The result is passed to
    // BaseActivity_MembersInjector.injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, changePwdPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs, and its setters return the builder for chaining.
   */
  public static final class Builder {
    private ChangePwdModule changePwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChangePwdComponent build() {
      // A missing input shows up here as an IllegalStateException naming the unset type. If both
      // are unset, ChangePwdModule is reported, because it is checked first.
      if (changePwdModule == null) {
        throw new IllegalStateException(ChangePwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePwdComponent(this);
    }

    public Builder changePwdModule(ChangePwdModule changePwdModule) {
      // Rejects null at once with a NullPointerException, so the null checks in build() catch only
      // a setter that was never called.
      this.changePwdModule = Preconditions.checkNotNull(changePwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. Each get() calls it afresh and throws a
   * NullPointerException with the message below if it returns null. Only the model factory uses
   * it.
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
   * The same adapter pattern for AppComponent.gson(), read only by the model factory.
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
   * Shared by the model factory and the presenter factory, which both read this one adapter.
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
   * Adapter for rxErrorHandler(), read only by the presenter factory.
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
   * Adapter for appManager(), read only by the presenter factory.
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
   * Adapter for imageLoader(), read only by the presenter factory, with the same null check as the
   * others.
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
