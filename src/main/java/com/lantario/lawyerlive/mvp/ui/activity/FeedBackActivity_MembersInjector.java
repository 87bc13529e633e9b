/*
 * Injects a FeedBackPresenter into a FeedBackActivity. create wraps one provider, and
 * injectMembers resolves it and lets BaseActivity_MembersInjector.injectMPresenter store it. The
 * presenter field is therefore set only through that shared base helper.
 */
package com.lantario.lawyerlive.mvp.ui.activity;

import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.FeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenter> mPresenterProvider;

  public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<FeedBackPresenter> mPresenterProvider) {
    return new FeedBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // The provider is read at injection time, not when the injector is built, so an unused
    // injector never creates a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
