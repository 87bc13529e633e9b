/*
 * Places a CommonChangePresenter into a CommonChangeActivity. The injector holds a single
 * provider, and injectMembers resolves it once per call. The assignment itself is left to
 * BaseActivity_MembersInjector.injectMPresenter, the helper that the other base-activity injectors
 * also call.
 */
package com.lantario.lawyerlive.mvp.ui.activity;

import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.CommonChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonChangeActivity_MembersInjector implements MembersInjector<CommonChangeActivity> {
  private final Provider<CommonChangePresenter> mPresenterProvider;

  public CommonChangeActivity_MembersInjector(
      Provider<CommonChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonChangeActivity> create(
      Provider<CommonChangePresenter> mPresenterProvider) {
    return new CommonChangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonChangeActivity instance) {
    // Whatever the provider yields, null included, is passed to the base helper unchanged.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
