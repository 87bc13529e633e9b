/*
 * Supplies a HelpCenterContract.Model by passing a HelpCenterModel from a provider to
 * HelpCenterModule.provideHelpCenterModel. Each get() pulls a value from modelProvider and calls
 * the module again, so the factory keeps no instance of its own. Any reuse of the model between
 * calls comes from the provider or the binding's scope.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.HelpCenterContract;
import com.lantario.lawyerlive.mvp.model.HelpCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCenterModule_ProvideHelpCenterModelFactory implements Factory<HelpCenterContract.Model> {
  private final HelpCenterModule module;

  /**
   * Queried once per get() and never at construction, so building the factory does not create a
   * HelpCenterModel.
   */
  private final Provider<HelpCenterModel> modelProvider;

  public HelpCenterModule_ProvideHelpCenterModelFactory(HelpCenterModule module,
      Provider<HelpCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HelpCenterContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HelpCenterContract.Model provideInstance(HelpCenterModule module,
      Provider<HelpCenterModel> modelProvider) {
    return proxyProvideHelpCenterModel(module, modelProvider.get());
  }

  public static HelpCenterModule_ProvideHelpCenterModelFactory create(HelpCenterModule module,
      Provider<HelpCenterModel> modelProvider) {
    return new HelpCenterModule_ProvideHelpCenterModelFactory(module, modelProvider);
  }

  public static HelpCenterContract.Model proxyProvideHelpCenterModel(HelpCenterModule instance,
      HelpCenterModel model) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of passing null on to the consumer.
    return Preconditions.checkNotNull(
        instance.provideHelpCenterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
