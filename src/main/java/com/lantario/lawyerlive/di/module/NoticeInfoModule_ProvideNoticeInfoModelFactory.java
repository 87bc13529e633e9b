/*
 * Supplies the NoticeInfoContract.Model binding. get hands off to provideInstance, which takes a
 * NoticeInfoModel from the stored provider and passes it through proxyProvideNoticeInfoModel into
 * the module's provideNoticeInfoModel, rejecting a null result.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.NoticeInfoContract;
import com.lantario.lawyerlive.mvp.model.NoticeInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeInfoModule_ProvideNoticeInfoModelFactory implements Factory<NoticeInfoContract.Model> {
  private final NoticeInfoModule module;

  /**
   * Queried once per get call, so each request receives whatever NoticeInfoModel this provider
   * returns at that moment.
   */
  private final Provider<NoticeInfoModel> modelProvider;

  public NoticeInfoModule_ProvideNoticeInfoModelFactory(NoticeInfoModule module,
      Provider<NoticeInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeInfoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NoticeInfoContract.Model provideInstance(NoticeInfoModule module,
      Provider<NoticeInfoModel> modelProvider) {
    // The model is obtained before the module method runs, so any failure inside the provider
    // surfaces here rather than in the module.
    return proxyProvideNoticeInfoModel(module, modelProvider.get());
  }

  public static NoticeInfoModule_ProvideNoticeInfoModelFactory create(NoticeInfoModule module,
      Provider<NoticeInfoModel> modelProvider) {
    return new NoticeInfoModule_ProvideNoticeInfoModelFactory(module, modelProvider);
  }

  public static NoticeInfoContract.Model proxyProvideNoticeInfoModel(NoticeInfoModule instance,
      NoticeInfoModel model) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // see a null Model.
    return Preconditions.checkNotNull(instance.provideNoticeInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
