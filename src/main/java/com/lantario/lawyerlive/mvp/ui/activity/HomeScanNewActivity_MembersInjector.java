/*
 * Gives a HomeScanNewActivity its HomeScanNewPresenter. injectMembers resolves the single stored
 * provider and routes the result through BaseActivity_MembersInjector.injectMPresenter. The
 * activity's own injector therefore has no assignment code of its own.
 */
package com.lantario.lawyerlive.mvp.ui.activity;

import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.HomeScanNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeScanNewActivity_MembersInjector implements MembersInjector<HomeScanNewActivity> {
  private final Provider<HomeScanNewPresenter> mPresenterProvider;

  public HomeScanNewActivity_MembersInjector(Provider<HomeScanNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeScanNewActivity> create(
      Provider<HomeScanNewPresenter> mPresenterProvider) {
    return new HomeScanNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeScanNewActivity instance) {
    // The provider runs once per injection call; nothing is resolved when the injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
