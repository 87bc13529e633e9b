/*
 * Supplies a HelpCenterActivity with a HelpCenterPresenter. The injector wraps one provider, and
 * injectMembers resolves it and delegates storage to
 * BaseActivity_MembersInjector.injectMPresenter. The presenter is the only member this injector
 * touches.
 */
package com.lantario.lawyerlive.mvp.ui.activity;

import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.HelpCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  private final Provider<HelpCenterPresenter> mPresenterProvider;

  public HelpCenterActivity_MembersInjector(Provider<HelpCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpCenterActivity> create(
      Provider<HelpCenterPresenter> mPresenterProvider) {
    return new HelpCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    // No caching occurs here: the provider decides whether each injection gets a shared or a new
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
