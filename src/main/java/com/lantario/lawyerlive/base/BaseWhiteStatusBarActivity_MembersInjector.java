/*
 * Dagger members injector that fills the presenter field of a BaseWhiteStatusBarActivity. create
 * wraps a presenter provider. injectMembers asks that provider for a presenter on each call and
 * passes it to the static injectMPresenter, which assigns the field.
 */
package com.lantario.lawyerlive.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWhiteStatusBarActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseWhiteStatusBarActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseWhiteStatusBarActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseWhiteStatusBarActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseWhiteStatusBarActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseWhiteStatusBarActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(BaseWhiteStatusBarActivity<P> instance,
      P mPresenter) {
    // The field is written directly, so mPresenter must stay non-private and visible from this
    // package.
    instance.mPresenter = mPresenter;
  }
}
