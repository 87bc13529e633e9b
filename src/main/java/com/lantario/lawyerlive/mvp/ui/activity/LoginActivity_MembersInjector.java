/*
 * Fills two members of a LoginActivity: the LoginPresenter and an RxPermissions object.
 * injectMembers first passes the presenter to BaseActivity_MembersInjector.injectMPresenter, then
 * sets rxPermissions through the local static helper. Each provider is read once per injection, so
 * both values are fresh on every call, and nothing is resolved when the injector is built through
 * create.
 */
package com.lantario.lawyerlive.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  /**
   * A second dependency that only this login injector carries. It is resolved after the presenter
   * in injectMembers.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set, so the presenter is already in place when rxPermissions is
    // assigned. If the presenter provider throws, this line is never reached.
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Static so it can be called without an injector instance. It writes the field directly, which
   * requires rxPermissions to be visible from this package.
   */
  public static void injectRxPermissions(LoginActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
