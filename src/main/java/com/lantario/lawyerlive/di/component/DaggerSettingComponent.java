/*
 * Supplies the SettingActivity's presenter by wiring a SettingModule to app-wide services taken
 * from an AppComponent: the repository manager, Gson, the Application, the error handler, the
 * image loader and the app manager. Callers set both inputs on a Builder and call build(), and the
 * constructor links every provider through initialize(). Objects are made on demand: inject() asks
 * for the presenter, which asks for the module's view and the model, which asks for AppComponent
 * services. Model, view and presenter are cached for the component's lifetime, while AppComponent
 * accessors are invoked on every request.
 */
package com.lantario.lawyerlive.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.di.module.SettingModule;
import com.lantario.lawyerlive.di.module.SettingModule_ProvideSettingModelFactory;
import com.lantario.lawyerlive.di.module.SettingModule_ProvideSettingViewFactory;
import com.lantario.lawyerlive.mvp.contract.SettingContract;
import com.lantario.lawyerlive.mvp.model.SettingModel;
import com.lantario.lawyerlive.mvp.model.SettingModel_Factory;
import com.lantario.lawyerlive.mvp.presenter.SettingPresenter;
import com.lantario.lawyerlive.mvp.presenter.SettingPresenter_Factory;
import com.lantario.lawyerlive.mvp.ui.activity.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Forwarding providers that keep only the AppComponent; each get() goes back to the
   * AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck keeps the first SettingModel created so later requests on this component reuse it.
   */
  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingContract.Model> provideSettingModelProvider;

  /**
   * View taken from the SettingModule set on the Builder, cached after first use.
   */
  private Provider<SettingContract.View> provideSettingViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * inject() reads this cached provider, so each SettingActivity injected through one component
   * gets the same SettingPresenter.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Only Builder.build() calls this, and it runs after both inputs have been checked.
   */
  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The sequence follows the dependencies because each factory keeps the provider references
   * passed at call time; assigning settingModelProvider after provideSettingModelProvider would
   * leave the module factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model needs the repository manager, Gson and Application and is built lazily, then
    // cached.
    this.settingModelProvider =
        DoubleCheck.provider(
            SettingModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module factory provides the contract-typed model from the cached concrete one.
    this.provideSettingModelProvider =
        DoubleCheck.provider(
            SettingModule_ProvideSettingModelFactory.create(
                builder.settingModule, settingModelProvider));
    this.provideSettingViewProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingViewFactory.create(builder.settingModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The cached contract model and view join four AppComponent services here; applicationProvider
    // is shared with the model factory.
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingPresenter_Factory.create(
                provideSettingModelProvider,
                provideSettingViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // The first injection on a component creates the model, view and presenter chain; every later
    // injection gets the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(); setters return the Builder for chaining and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The SettingModule is checked first, then the AppComponent; either absent one raises an
     * IllegalStateException with its class name.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // Null is refused here with a NullPointerException, ahead of any build() call.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Six nested adapters share this layout: keep the AppComponent and forward get() to one
   * accessor.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null returned by the AppComponent surfaces as a NullPointerException carrying this
      // message when the service is first needed by a factory.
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
   * Used only by the presenter factory, together with the error handler and image loader adapters.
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
