/*
 * Fills a LawsFragment's presenter field. The provider given at construction supplies a
 * FaguiPresenter on each injectMembers call, and BaseFragment_MembersInjector.injectMPresenter
 * stores it.
 */
package com.lantario.lawyerlive.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.FaguiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawsFragment_MembersInjector implements MembersInjector<LawsFragment> {
  private final Provider<FaguiPresenter> mPresenterProvider;

  public LawsFragment_MembersInjector(Provider<FaguiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LawsFragment> create(
      Provider<FaguiPresenter> mPresenterProvider) {
    return new LawsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LawsFragment instance) {
    // The provider is asked again on every injection, so it alone decides whether instances are
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
