/*
 * Supplies the NoticeContract.Model binding. get calls provideInstance, which fetches a
 * NoticeModel from the stored provider and hands it to the module's provideNoticeModel via
 * proxyProvideNoticeModel, with a null check on the result.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.NoticeContract;
import com.lantario.lawyerlive.mvp.model.NoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_ProvideNoticeModelFactory implements Factory<NoticeContract.Model> {
  private final NoticeModule module;

  /**
   * Asked for a NoticeModel on every get, so the factory itself keeps no instance between calls.
   */
  private final Provider<NoticeModel> modelProvider;

  public NoticeModule_ProvideNoticeModelFactory(NoticeModule module,
      Provider<NoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NoticeContract.Model provideInstance(NoticeModule module,
      Provider<NoticeModel> modelProvider) {
    return proxyProvideNoticeModel(module, modelProvider.get());
  }

  /**
   * Wraps the module and provider without calling either; no model is produced until get runs.
   */
  public static NoticeModule_ProvideNoticeModelFactory create(NoticeModule module,
      Provider<NoticeModel> modelProvider) {
    return new NoticeModule_ProvideNoticeModelFactory(module, modelProvider);
  }

  public static NoticeContract.Model proxyProvideNoticeModel(NoticeModule instance,
      NoticeModel model) {
    // A null return from provideNoticeModel becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNoticeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
