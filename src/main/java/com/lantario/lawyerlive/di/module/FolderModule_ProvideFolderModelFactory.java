/*
 * Supplies a FolderContract.Model to Dagger, taking a FolderModel from modelProvider and
 * converting it through FolderModule.provideFolderModel. Module and provider are final and set
 * once, so a given factory always uses the same pair.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.FolderContract;
import com.lantario.lawyerlive.mvp.model.FolderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FolderModule_ProvideFolderModelFactory implements Factory<FolderContract.Model> {
  private final FolderModule module;

  private final Provider<FolderModel> modelProvider;

  public FolderModule_ProvideFolderModelFactory(FolderModule module,
      Provider<FolderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FolderContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static FolderContract.Model provideInstance(FolderModule module,
      Provider<FolderModel> modelProvider) {
    // A fresh provider lookup happens on each call; whether FolderModel is shared depends on the
    // provider's scope.
    return proxyProvideFolderModel(module, modelProvider.get());
  }

  public static FolderModule_ProvideFolderModelFactory create(FolderModule module,
      Provider<FolderModel> modelProvider) {
    return new FolderModule_ProvideFolderModelFactory(module, modelProvider);
  }

  public static FolderContract.Model proxyProvideFolderModel(FolderModule instance,
      FolderModel model) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFolderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
