/*
 * Fills a SettingActivity's presenter field. The provider given at construction supplies a
 * SettingPresenter on each injectMembers call, and BaseActivity_MembersInjector.injectMPresenter
 * stores it.
 */
package com.lantario.lawyerlive.mvp.ui.activity;

import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The provider is asked again on every injection, so it alone decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
