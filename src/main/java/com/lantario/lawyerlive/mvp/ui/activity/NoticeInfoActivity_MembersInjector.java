/*
 * Gives a NoticeInfoActivity its NoticeInfoPresenter. create wraps one provider, and injectMembers
 * resolves it and hands the value to BaseActivity_MembersInjector.injectMPresenter. The presenter
 * is the only member this injector sets.
 */
package com.lantario.lawyerlive.mvp.ui.activity;

import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.NoticeInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeInfoActivity_MembersInjector implements MembersInjector<NoticeInfoActivity> {
  private final Provider<NoticeInfoPresenter> mPresenterProvider;

  public NoticeInfoActivity_MembersInjector(Provider<NoticeInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeInfoActivity> create(
      Provider<NoticeInfoPresenter> mPresenterProvider) {
    return new NoticeInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeInfoActivity instance) {
    // The provider is consulted only here, so the presenter comes into existence when the activity
    // is injected, not earlier.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
