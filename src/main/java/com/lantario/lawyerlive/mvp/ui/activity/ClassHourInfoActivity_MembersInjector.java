/*
 * Sets the ClassHourInfoPresenter on a ClassHourInfoActivity. create wraps a single provider, and
 * injectMembers resolves it and delegates the write to
 * BaseActivity_MembersInjector.injectMPresenter. The presenter therefore lands wherever the base
 * activity's injector puts it.
 */
package com.lantario.lawyerlive.mvp.ui.activity;

import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.ClassHourInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassHourInfoActivity_MembersInjector implements MembersInjector<ClassHourInfoActivity> {
  private final Provider<ClassHourInfoPresenter> mPresenterProvider;

  public ClassHourInfoActivity_MembersInjector(Provider<ClassHourInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassHourInfoActivity> create(
      Provider<ClassHourInfoPresenter> mPresenterProvider) {
    return new ClassHourInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassHourInfoActivity instance) {
    // Resolves the provider during injection rather than in the constructor, so the presenter is
    // created only when an activity is actually injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
