/*
 * Supplies a FeedBackContract.View to Dagger by calling FeedBackModule.provideFeedBackView on the
 * stored module, going from get() through provideInstance to proxyProvideFeedBackView.
 */
package com.lantario.lawyerlive.di.module;

import com.lantario.lawyerlive.mvp.contract.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideFeedBackViewFactory implements Factory<FeedBackContract.View> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideFeedBackViewFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    return provideInstance(module);
  }

  public static FeedBackContract.View provideInstance(FeedBackModule module) {
    return proxyProvideFeedBackView(module);
  }

  public static FeedBackModule_ProvideFeedBackViewFactory create(FeedBackModule module) {
    return new FeedBackModule_ProvideFeedBackViewFactory(module);
  }

  public static FeedBackContract.View proxyProvideFeedBackView(FeedBackModule instance) {
    // Both get() and provideInstance end here, so neither returns a null view; a null throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
