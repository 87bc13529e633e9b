/*
 * Sets `MainActivity`'s presenter by passing one value from the provider to
 * `BaseActivity_MembersInjector.injectMPresenter`. The field it fills is declared on the base
 * class, not on `MainActivity` itself.
 */
package com.lantario.lawyerlive.mvp.ui.activity;

import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call fetches a new value from the provider, so calling it twice may replace the
   * presenter.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
