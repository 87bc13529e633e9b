/*
 * Supplies a ClassHourActivity with its ClassHourPresenter. The one stored provider is read in
 * injectMembers, and the shared base-activity helper BaseActivity_MembersInjector.injectMPresenter
 * writes the result into the activity.
 */
package com.lantario.lawyerlive.mvp.ui.activity;

import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.ClassHourPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassHourActivity_MembersInjector implements MembersInjector<ClassHourActivity> {
  private final Provider<ClassHourPresenter> mPresenterProvider;

  public ClassHourActivity_MembersInjector(Provider<ClassHourPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassHourActivity> create(
      Provider<ClassHourPresenter> mPresenterProvider) {
    return new ClassHourActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassHourActivity instance) {
    // One provider call per injection. Nothing is cached here, so repeated injection may hand over
    // a different presenter each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
