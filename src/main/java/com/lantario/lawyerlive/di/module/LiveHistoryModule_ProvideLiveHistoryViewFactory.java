/*
 * Delivers the view held by a LiveHistoryModule as a LiveHistoryContract.View through Dagger's
 * Factory interface, calling the module each time get() runs.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.LiveHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveHistoryModule_ProvideLiveHistoryViewFactory implements Factory<LiveHistoryContract.View> {
  private final LiveHistoryModule module;

  public LiveHistoryModule_ProvideLiveHistoryViewFactory(LiveHistoryModule module) {
    this.module = module;
  }

  @Override
  public LiveHistoryContract.View get() {
    // Delegates to the static path, so instance callers and static callers go through the same
    // null check.
    return provideInstance(module);
  }

  public static LiveHistoryContract.View provideInstance(LiveHistoryModule module) {
    return proxyProvideLiveHistoryView(module);
  }

  public static LiveHistoryModule_ProvideLiveHistoryViewFactory create(LiveHistoryModule module) {
    return new LiveHistoryModule_ProvideLiveHistoryViewFactory(module);
  }

  public static LiveHistoryContract.View proxyProvideLiveHistoryView(LiveHistoryModule instance) {
    // A null from provideLiveHistoryView() throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLiveHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
