/*
 * Supplies the NoticeContract.View binding by asking the stored NoticeModule for provideNoticeView
 * on each get.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.NoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeModule_ProvideNoticeViewFactory implements Factory<NoticeContract.View> {
  /**
   * Set once in the constructor and reused by every get.
   */
  private final NoticeModule module;

  public NoticeModule_ProvideNoticeViewFactory(NoticeModule module) {
    this.module = module;
  }

  @Override
  public NoticeContract.View get() {
    return provideInstance(module);
  }

  public static NoticeContract.View provideInstance(NoticeModule module) {
    return proxyProvideNoticeView(module);
  }

  public static NoticeModule_ProvideNoticeViewFactory create(NoticeModule module) {
    return new NoticeModule_ProvideNoticeViewFactory(module);
  }

  public static NoticeContract.View proxyProvideNoticeView(NoticeModule instance) {
    // Rejects a null view from the module with a NullPointerException carrying this message, so
    // get never returns null.
    return Preconditions.checkNotNull(instance.provideNoticeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
