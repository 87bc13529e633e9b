/*
 * Assembles the objects needed to give LawsFragment its presenter. Builder takes a FaguiModule and
 * an AppComponent, and build() rejects the call if either is absent. initialize() links bridges
 * over AppComponent into the FaguiModel factory, then the module's Model and View providers, then
 * the FaguiPresenter factory. Those four layers are wrapped in DoubleCheck, so each object is made
 * on first request and reused for this component's lifetime. Unlike the activity components,
 * injection here goes through the framework's BaseFragment member injector.
 */
package com.lantario.lawyerlive.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lantario.lawyerlive.di.module.FaguiModule;
import com.lantario.lawyerlive.di.module.FaguiModule_ProvideFaguiModelFactory;
import com.lantario.lawyerlive.di.module.FaguiModule_ProvideFaguiViewFactory;
import com.lantario.lawyerlive.mvp.contract.FaguiContract;
import com.lantario.lawyerlive.mvp.model.FaguiModel;
import com.lantario.lawyerlive.mvp.model.FaguiModel_Factory;
import com.lantario.lawyerlive.mvp.presenter.FaguiPresenter;
import com.lantario.lawyerlive.mvp.presenter.FaguiPresenter_Factory;
import com.lantario.lawyerlive.mvp.ui.fragment.LawsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFaguiComponent implements FaguiComponent {
  /**
   * Bridges call into AppComponent on every get() and cache nothing themselves.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck-wrapped, so FaguiModel is constructed once, from the repository manager, Gson and
   * Application, when first needed.
   */
  private Provider<FaguiModel> faguiModelProvider;

  private Provider<FaguiContract.Model> provideFaguiModelProvider;

  /**
   * Holds the View returned by the module, cached after the first request.
   */
  private Provider<FaguiContract.View> provideFaguiViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Requesting this once pulls in the model, module outputs and AppComponent services in one pass.
   */
  private Provider<FaguiPresenter> faguiPresenterProvider;

  /**
   * Private constructor; Builder.build() has already guaranteed a non-null module and
   * AppComponent.
   */
  private DaggerFaguiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependency graph: a provider must exist before it is handed to a
   * factory's create(), otherwise that factory would keep a null reference.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model factory uses the three bridges created just above.
    this.faguiModelProvider =
        DoubleCheck.provider(
            FaguiModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Passes the module together with the cached model, and DoubleCheck ensures the module's model
    // method is called no more than once.
    this.provideFaguiModelProvider =
        DoubleCheck.provider(
            FaguiModule_ProvideFaguiModelFactory.create(builder.faguiModule, faguiModelProvider));
    // Built from the module alone.
    this.provideFaguiViewProvider =
        DoubleCheck.provider(FaguiModule_ProvideFaguiViewFactory.create(builder.faguiModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Receives the cached Model and View plus four bridges; the application bridge is the same one
    // the model factory uses.
    this.faguiPresenterProvider =
        DoubleCheck.provider(
            FaguiPresenter_Factory.create(
                provideFaguiModelProvider,
                provideFaguiViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The only public method, and the one that causes the provider chain to produce objects.
   */
  @Override
  public void inject(LawsFragment fragment) {
    injectLawsFragment(fragment);
  }

  /**
   * Obtains the presenter and assigns it through BaseFragment_MembersInjector from the jess.arms
   * library. If several LawsFragment instances are injected from one component, they all get the
   * same presenter.
   */
  private LawsFragment injectLawsFragment(LawsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, faguiPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FaguiModule faguiModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the canonical class name of whichever required input was
     * never set; the module is checked first.
     */
    public FaguiComponent build() {
      if (faguiModule == null) {
        throw new IllegalStateException(FaguiModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaguiComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build().
     */
    public Builder faguiModule(FaguiModule faguiModule) {
      this.faguiModule = Preconditions.checkNotNull(faguiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; the other five nested classes do the
   * same for gson, application, rxErrorHandler, imageLoader and appManager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If AppComponent returns null, the caller gets a NullPointerException with a message saying
      // the accessor must not return null.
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
   * Shared by the model factory and the presenter factory; each get() asks AppComponent again.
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
