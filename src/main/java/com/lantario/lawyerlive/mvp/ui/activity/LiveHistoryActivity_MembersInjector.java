/*
 * Supplies a LiveHistoryActivity with its LiveHistoryPresenter. create wraps one provider, and
 * injectMembers resolves it and delegates the field write to
 * BaseActivity_MembersInjector.injectMPresenter, the same path the other base-activity screens
 * use.
 */
package com.lantario.lawyerlive.mvp.ui.activity;

import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.LiveHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveHistoryActivity_MembersInjector implements MembersInjector<LiveHistoryActivity> {
  private final Provider<LiveHistoryPresenter> mPresenterProvider;

  public LiveHistoryActivity_MembersInjector(
      Provider<LiveHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveHistoryActivity> create(
      Provider<LiveHistoryPresenter> mPresenterProvider) {
    return new LiveHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveHistoryActivity instance) {
    // Every injection pulls a new value from the provider and overwrites whatever presenter the
    // activity held before.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
