/*
 * Fills a FolderFragment's presenter field. The provider given at construction supplies a
 * FolderPresenter on each injectMembers call, and BaseFragment_MembersInjector.injectMPresenter
 * stores it.
 */
package com.lantario.lawyerlive.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.FolderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderFragment_MembersInjector implements MembersInjector<FolderFragment> {
  private final Provider<FolderPresenter> mPresenterProvider;

  public FolderFragment_MembersInjector(Provider<FolderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FolderFragment> create(
      Provider<FolderPresenter> mPresenterProvider) {
    return new FolderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FolderFragment instance) {
    // The provider is asked again on every injection, so it alone decides whether instances are
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
