/*
 * Fills a SampleFragment's presenter field. The provider given at construction supplies a
 * SusongPresenter on each injectMembers call, and BaseFragment_MembersInjector.injectMPresenter
 * stores it.
 */
package com.lantario.lawyerlive.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.SusongPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleFragment_MembersInjector implements MembersInjector<SampleFragment> {
  private final Provider<SusongPresenter> mPresenterProvider;

  public SampleFragment_MembersInjector(Provider<SusongPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SampleFragment> create(
      Provider<SusongPresenter> mPresenterProvider) {
    return new SampleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SampleFragment instance) {
    // The provider is asked again on every injection, so it alone decides whether instances are
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
