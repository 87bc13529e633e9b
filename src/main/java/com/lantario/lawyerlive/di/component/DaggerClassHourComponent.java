/*
 * Implements ClassHourComponent as a graph of providers built once when the Builder calls the
 * private constructor. AppComponent's shared objects become providers that feed ClassHourModel,
 * then the module's Model and View bindings, and finally ClassHourPresenter. Build() needs both
 * ClassHourModule and AppComponent set first. Objects are created only when inject asks for the
 * presenter, and the memoized providers keep one model, view and presenter for the life of this
 * component instance.
 */
package com.lantario.lawyerlive.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.di.module.ClassHourModule;
import com.lantario.lawyerlive.di.module.ClassHourModule_ProvideClassHourModelFactory;
import com.lantario.lawyerlive.di.module.ClassHourModule_ProvideClassHourViewFactory;
import com.lantario.lawyerlive.mvp.contract.ClassHourContract;
import com.lantario.lawyerlive.mvp.model.ClassHourModel;
import com.lantario.lawyerlive.mvp.model.ClassHourModel_Factory;
import com.lantario.lawyerlive.mvp.presenter.ClassHourPresenter;
import com.lantario.lawyerlive.mvp.presenter.ClassHourPresenter_Factory;
import com.lantario.lawyerlive.mvp.ui.activity.ClassHourActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClassHourComponent implements ClassHourComponent {
  /**
   * The adapter fields call into AppComponent on every get() and cache nothing.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, created once through DoubleCheck and then passed to the module's Model
   * binding.
   */
  private Provider<ClassHourModel> classHourModelProvider;

  /**
   * The contract-typed model that the presenter factory receives.
   */
  private Provider<ClassHourContract.Model> provideClassHourModelProvider;

  /**
   * The view comes only from the module instance, because its factory is given nothing else.
   */
  private Provider<ClassHourContract.View> provideClassHourViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The only provider that inject reads, and the root that pulls the rest of the graph.
   */
  private Provider<ClassHourPresenter> classHourPresenterProvider;

  /**
   * Private, so instances come only from Builder.build() after its two presence checks.
   */
  private DaggerClassHourComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any line that passes it on, because the factories keep
   * the provider objects they are given.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the first get() build ClassHourModel and every later get() return it,
    // locking against concurrent first calls.
    this.classHourModelProvider =
        DoubleCheck.provider(
            ClassHourModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Routes the concrete model through the module's provide method to bind the contract Model.
    this.provideClassHourModelProvider =
        DoubleCheck.provider(
            ClassHourModule_ProvideClassHourModelFactory.create(
                builder.classHourModule, classHourModelProvider));
    this.provideClassHourViewProvider =
        DoubleCheck.provider(
            ClassHourModule_ProvideClassHourViewFactory.create(builder.classHourModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // This argument order differs from the sibling change-password component: application and
    // image loader come before app manager, following ClassHourPresenter_Factory.create. Swapping
    // two providers of different types would not compile, but the list must stay in this sequence.
    this.classHourPresenterProvider =
        DoubleCheck.provider(
            ClassHourPresenter_Factory.create(
                provideClassHourModelProvider,
                provideClassHourViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ClassHourActivity activity) {
    injectClassHourActivity(activity);
  }

  private ClassHourActivity injectClassHourActivity(ClassHourActivity instance) {
    // The first get() here constructs the presenter and, through it, the model and view. A later
    // inject on the same component reuses them.
    BaseActivity_MembersInjector.injectMPresenter(instance, classHourPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs, and each setter returns the builder for chaining.
   */
  public static final class Builder {
    private ClassHourModule classHourModule;

    private AppComponent appComponent;

    private Builder() {}

    public ClassHourComponent build() {
      // Checks ClassHourModule before AppComponent, so a builder with neither set reports
      // ClassHourModule in the IllegalStateException.
      if (classHourModule == null) {
        throw new IllegalStateException(ClassHourModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassHourComponent(this);
    }

    public Builder classHourModule(ClassHourModule classHourModule) {
      // A null argument fails here at once with a NullPointerException, so build() only detects a
      // setter that was never called.
      this.classHourModule = Preconditions.checkNotNull(classHourModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider. Each get() calls it again and throws a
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
   * Same adapter shape for gson(), used only by the model factory.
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
   * Adapter for rxErrorHandler(), consumed only by the presenter factory.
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
   * Adapter for imageLoader(), consumed only by the presenter factory.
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

  /**
   * Adapter for appManager(), consumed only by the presenter factory and, like the others,
   * rejecting a null result.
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
