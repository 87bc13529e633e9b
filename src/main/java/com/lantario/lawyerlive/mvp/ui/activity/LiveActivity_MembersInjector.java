/*
 * Injects a LivePresenter into a LiveActivity. Unlike most neighbouring injectors, this one sends
 * the presenter through BaseWhiteStatusBarActivity_MembersInjector.injectMPresenter rather than
 * BaseActivity_MembersInjector, so the write follows that base class's injector.
 */
package com.lantario.lawyerlive.mvp.ui.activity;

import com.lantario.lawyerlive.base.BaseWhiteStatusBarActivity_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.LivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveActivity_MembersInjector implements MembersInjector<LiveActivity> {
  private final Provider<LivePresenter> mPresenterProvider;

  public LiveActivity_MembersInjector(Provider<LivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveActivity> create(
      Provider<LivePresenter> mPresenterProvider) {
    return new LiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    // Changing LiveActivity's base class would require this call to name the new base injector;
    // the presenter is fetched fresh on each call.
    BaseWhiteStatusBarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
