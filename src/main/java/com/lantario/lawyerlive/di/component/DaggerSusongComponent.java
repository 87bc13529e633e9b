/*
 * Implements SusongComponent by wiring a SusongPresenter for SampleFragment from two sources: the
 * SusongModule given to the Builder and the app-wide AppComponent. The Builder must receive both
 * before build(), which passes itself to the private constructor. initialize() then sets up a
 * chain of Provider objects without creating any model or presenter yet. The six nested adapter
 * classes forward to AppComponent accessors. The model, model binding, view and presenter
 * providers are cached per component, and inject() pulls the presenter on demand and hands it to
 * the fragment. The only shared state is these provider fields, fixed once in initialize().
 */
package com.lantario.lawyerlive.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lantario.lawyerlive.di.module.SusongModule;
import com.lantario.lawyerlive.di.module.SusongModule_ProvideSusongModelFactory;
import com.lantario.lawyerlive.di.module.SusongModule_ProvideSusongViewFactory;
import com.lantario.lawyerlive.mvp.contract.SusongContract;
import com.lantario.lawyerlive.mvp.model.SusongModel;
import com.lantario.lawyerlive.mvp.model.SusongModel_Factory;
import com.lantario.lawyerlive.mvp.presenter.SusongPresenter;
import com.lantario.lawyerlive.mvp.presenter.SusongPresenter_Factory;
import com.lantario.lawyerlive.mvp.ui.fragment.SampleFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSusongComponent implements SusongComponent {
  /**
   * Adapter over AppComponent.repositoryManager(). Like the other AppComponent adapter fields it
   * does no caching, so each get() calls the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds one SusongModel and every later get() on
   * this component returns that same object.
   */
  private Provider<SusongModel> susongModelProvider;

  /**
   * The SusongContract.Model binding supplied by SusongModule and fed from susongModelProvider; it
   * is also cached, so the module's provide method runs at most once per component.
   */
  private Provider<SusongContract.Model> provideSusongModelProvider;

  /**
   * The SusongContract.View binding from SusongModule, cached per component like the model.
   */
  private Provider<SusongContract.View> provideSusongViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter provider: injecting two SampleFragment instances through one component gives
   * both the same SusongPresenter, while a second component builds its own.
   */
  private Provider<SusongPresenter> susongPresenterProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or
   * AppComponent, so initialize() can read both without null checks.
   */
  private DaggerSusongComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each create() call receives the field's current value, so every provider must be assigned
    // above its first use; moving the presenter block to the top would pass it unset fields.
    // Nothing is constructed here; objects are made only when get() is first called.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model is built from the repository manager, Gson and Application providers; the
    // Application adapter is reused by the presenter below.
    this.susongModelProvider =
        DoubleCheck.provider(
            SusongModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSusongModelProvider =
        DoubleCheck.provider(
            SusongModule_ProvideSusongModelFactory.create(
                builder.susongModule, susongModelProvider));
    this.provideSusongViewProvider =
        DoubleCheck.provider(SusongModule_ProvideSusongViewFactory.create(builder.susongModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Arguments must keep the order SusongPresenter_Factory.create expects: model, view, error
    // handler, application, image loader, app manager.
    this.susongPresenterProvider =
        DoubleCheck.provider(
            SusongPresenter_Factory.create(
                provideSusongModelProvider,
                provideSusongViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SampleFragment fragment) {
    injectSampleFragment(fragment);
  }

  /**
   * Asks the cached provider for the presenter, so the first inject on this component triggers the
   * whole model and presenter construction. The fragment is returned unchanged apart from what the
   * base-class injector sets.
   */
  private SampleFragment injectSampleFragment(SampleFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, susongPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SusongModule susongModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A setter that was never called leaves its field null, so build() throws
     * IllegalStateException naming the missing type; the setters themselves reject an explicit
     * null.
     */
    public SusongComponent build() {
      if (susongModule == null) {
        throw new IllegalStateException(SusongModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSusongComponent(this);
    }

    /**
     * checkNotNull throws at once on a null argument, so a null module fails here rather than in
     * build(). Calling the setter twice keeps the last module.
     */
    public Builder susongModule(SusongModule susongModule) {
      this.susongModule = Preconditions.checkNotNull(susongModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that turns an AppComponent accessor into a Provider; the other five nested classes
   * follow the same pattern for their own accessor.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent accessor becomes a NullPointerException with this message,
      // raised when get() is called rather than at build time.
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
