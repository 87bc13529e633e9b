/*
 * Supplies a ClassHourContract.Model to Dagger by resolving a ClassHourModel through modelProvider
 * and letting ClassHourModule.provideClassHourModel turn it into the contract type. Control runs
 * get() to provideInstance to proxyProvideClassHourModel.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.ClassHourContract;
import com.lantario.lawyerlive.mvp.model.ClassHourModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassHourModule_ProvideClassHourModelFactory implements Factory<ClassHourContract.Model> {
  private final ClassHourModule module;

  /**
   * Source of the concrete model; it is queried on each get(), not at construction.
   */
  private final Provider<ClassHourModel> modelProvider;

  public ClassHourModule_ProvideClassHourModelFactory(ClassHourModule module,
      Provider<ClassHourModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassHourContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ClassHourContract.Model provideInstance(ClassHourModule module,
      Provider<ClassHourModel> modelProvider) {
    return proxyProvideClassHourModel(module, modelProvider.get());
  }

  public static ClassHourModule_ProvideClassHourModelFactory create(ClassHourModule module,
      Provider<ClassHourModel> modelProvider) {
    return new ClassHourModule_ProvideClassHourModelFactory(module, modelProvider);
  }

  public static ClassHourContract.Model proxyProvideClassHourModel(ClassHourModule instance,
      ClassHourModel model) {
    // The module's result must be non-null; otherwise checkNotNull throws NullPointerException
    // with this text.
    return Preconditions.checkNotNull(instance.provideClassHourModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
