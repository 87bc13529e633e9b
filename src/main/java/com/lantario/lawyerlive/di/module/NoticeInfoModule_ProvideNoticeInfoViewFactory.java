/*
 * Supplies the NoticeInfoContract.View binding by calling the stored NoticeInfoModule's
 * provideNoticeInfoView on each get, with no other dependencies.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.NoticeInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeInfoModule_ProvideNoticeInfoViewFactory implements Factory<NoticeInfoContract.View> {
  /**
   * Fixed at construction; every get asks this same module instance for the view.
   */
  private final NoticeInfoModule module;

  public NoticeInfoModule_ProvideNoticeInfoViewFactory(NoticeInfoModule module) {
    this.module = module;
  }

  @Override
  public NoticeInfoContract.View get() {
    return provideInstance(module);
  }

  public static NoticeInfoContract.View provideInstance(NoticeInfoModule module) {
    return proxyProvideNoticeInfoView(module);
  }

  public static NoticeInfoModule_ProvideNoticeInfoViewFactory create(NoticeInfoModule module) {
    return new NoticeInfoModule_ProvideNoticeInfoViewFactory(module);
  }

  public static NoticeInfoContract.View proxyProvideNoticeInfoView(NoticeInfoModule instance) {
    // A null view from the module raises NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(instance.provideNoticeInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
