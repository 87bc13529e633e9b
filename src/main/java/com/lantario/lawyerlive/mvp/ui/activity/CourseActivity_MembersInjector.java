/*
 * Hands a CoursePresenter to a CourseActivity. injectMembers reads the single stored provider and
 * forwards the value to BaseActivity_MembersInjector.injectMPresenter. This class adds no injected
 * fields of its own beyond that presenter.
 */
package com.lantario.lawyerlive.mvp.ui.activity;

import com.lantario.lawyerlive.base.BaseActivity_MembersInjector;
import com.lantario.lawyerlive.mvp.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
  private final Provider<CoursePresenter> mPresenterProvider;

  public CourseActivity_MembersInjector(Provider<CoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseActivity> create(
      Provider<CoursePresenter> mPresenterProvider) {
    return new CourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseActivity instance) {
    // A new provider call happens on every injection, so re-injecting replaces the earlier
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
