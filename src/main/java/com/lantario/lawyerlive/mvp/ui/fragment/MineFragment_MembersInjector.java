/*
 * Fills a MineFragment's presenter field. The provider given at construction supplies a
 * MinePresenter on each injectMembers call, and BaseFragment_MembersInjector.injectMPresenter
 * stores it.
 */
package com.lantario.lawyerlive.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // The provider is asked again on every injection, so it alone decides whether instances are
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
