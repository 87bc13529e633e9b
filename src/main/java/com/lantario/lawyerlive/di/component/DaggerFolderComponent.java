/*
 * Builds the object graph for the folder screen and hands its presenter to a FolderFragment. The
 * Builder collects a FolderModule and an AppComponent. build() refuses to continue unless both are
 * set, and the private constructor then runs initialize once to link the providers. Adapters over
 * the AppComponent feed FolderModel, the module turns that model into the contract Model and also
 * supplies the View, and all of them feed FolderPresenter. Nothing is constructed until inject
 * asks for the presenter, and because DoubleCheck wraps the model, view and presenter providers,
 * one component instance creates each of them at most once.
 */
package com.lantario.lawyerlive.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lantario.lawyerlive.di.module.FolderModule;
import com.lantario.lawyerlive.di.module.FolderModule_ProvideFolderModelFactory;
import com.lantario.lawyerlive.di.module.FolderModule_ProvideFolderViewFactory;
import com.lantario.lawyerlive.mvp.contract.FolderContract;
import com.lantario.lawyerlive.mvp.model.FolderModel;
import com.lantario.lawyerlive.mvp.model.FolderModel_Factory;
import com.lantario.lawyerlive.mvp.presenter.FolderPresenter;
import com.lantario.lawyerlive.mvp.presenter.FolderPresenter_Factory;
import com.lantario.lawyerlive.mvp.ui.fragment.FolderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFolderComponent implements FolderComponent {
  /**
   * The AppComponent adapters keep no cached value, so every get() on one of them calls the
   * AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized, so the module's provide method always receives the same FolderModel within this
   * component instance.
   */
  private Provider<FolderModel> folderModelProvider;

  private Provider<FolderContract.Model> provideFolderModelProvider;

  private Provider<FolderContract.View> provideFolderViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Last node of the graph. Because it is memoized, repeated inject calls on one component
   * instance give every fragment the same FolderPresenter.
   */
  private Provider<FolderPresenter> folderPresenterProvider;

  /**
   * This constructor is reachable only from Builder.build, so initialize always sees a builder
   * whose module and AppComponent are non-null.
   */
  private DaggerFolderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider field is read as an argument when a later factory is
   * created, so it must be assigned above every line that passes it. For example, moving
   * applicationProvider below folderModelProvider would hand null to FolderModel_Factory.create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck.provider makes the first get() build the value under a lock; later calls return
    // that same object.
    this.folderModelProvider =
        DoubleCheck.provider(
            FolderModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideFolderModelProvider =
        DoubleCheck.provider(
            FolderModule_ProvideFolderModelFactory.create(
                builder.folderModule, folderModelProvider));
    // The view depends only on the module instance taken from the builder.
    this.provideFolderViewProvider =
        DoubleCheck.provider(FolderModule_ProvideFolderViewFactory.create(builder.folderModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // applicationProvider is the same adapter object already given to the model factory, so both
    // read Application from the AppComponent.
    this.folderPresenterProvider =
        DoubleCheck.provider(
            FolderPresenter_Factory.create(
                provideFolderModelProvider,
                provideFolderViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The fragment passes itself in; the instance returned by injectFolderFragment is discarded.
   */
  @Override
  public void inject(FolderFragment fragment) {
    injectFolderFragment(fragment);
  }

  /**
   * The first call triggers the whole chain: the presenter's get() pulls the model, the view and
   * the AppComponent values. The resulting presenter is then stored in the fragment's mPresenter
   * field through BaseFragment_MembersInjector.
   */
  private FolderFragment injectFolderFragment(FolderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, folderPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. The setters can be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private FolderModule folderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the exception names
     * FolderModule.
     */
    public FolderComponent build() {
      if (folderModule == null) {
        throw new IllegalStateException(FolderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFolderComponent(this);
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException, so a null argument fails here
     * rather than in build().
     */
    public Builder folderModule(FolderModule folderModule) {
      this.folderModule = Preconditions.checkNotNull(folderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores only the component reference, so nothing is requested from the AppComponent while
   * initialize runs.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this becomes a NullPointerException carrying the message
      // below instead of reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson, which FolderModel_Factory receives as its second argument.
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
   * Supplies the error handler to the presenter only; the model factory does not receive it.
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
   * Called again on each get(); whether the same loader comes back depends on the AppComponent.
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
   * Last of the six presenter inputs, passed after imageLoaderProvider.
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
