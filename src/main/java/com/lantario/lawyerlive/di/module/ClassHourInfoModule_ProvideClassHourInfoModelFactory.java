/*
 * Supplies a ClassHourInfoContract.Model to Dagger: a ClassHourInfoModel is pulled from
 * modelProvider and passed through ClassHourInfoModule.provideClassHourInfoModel. The static
 * create and provideInstance let callers build the factory or get a value without holding an
 * instance, while get() uses the stored module and provider.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.ClassHourInfoContract;
import com.lantario.lawyerlive.mvp.model.ClassHourInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassHourInfoModule_ProvideClassHourInfoModelFactory implements Factory<ClassHourInfoContract.Model> {
  private final ClassHourInfoModule module;

  private final Provider<ClassHourInfoModel> modelProvider;

  public ClassHourInfoModule_ProvideClassHourInfoModelFactory(ClassHourInfoModule module,
      Provider<ClassHourInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassHourInfoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ClassHourInfoContract.Model provideInstance(ClassHourInfoModule module,
      Provider<ClassHourInfoModel> modelProvider) {
    // The concrete model is resolved before the module method runs, so a failure inside
    // modelProvider surfaces here before the module is consulted.
    return proxyProvideClassHourInfoModel(module, modelProvider.get());
  }

  public static ClassHourInfoModule_ProvideClassHourInfoModelFactory create(
      ClassHourInfoModule module, Provider<ClassHourInfoModel> modelProvider) {
    return new ClassHourInfoModule_ProvideClassHourInfoModelFactory(module, modelProvider);
  }

  public static ClassHourInfoContract.Model proxyProvideClassHourInfoModel(
      ClassHourInfoModule instance, ClassHourInfoModel model) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideClassHourInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
