/*
 * Activity-scoped module for Login that, besides the View and Model, builds an RxPermissions bound
 * to the view's activity.
 */
package com.lantario.lawyerlive.di.module

import android.support.v4.app.FragmentActivity

import com.jess.arms.di.scope.ActivityScope
import com.tbruyelle.rxpermissions2.RxPermissions
import com.lantario.lawyerlive.mvp.contract.LoginContract
import com.lantario.lawyerlive.mvp.model.LoginModel

import dagger.Module
import dagger.Provides

@Module
//构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class LoginModule(private val view: LoginContract.View) {

    @ActivityScope
    @Provides
    fun provideLoginView(): LoginContract.View? {
        return view
    }

    /**
     * The cast to FragmentActivity throws if getActivity() returns null or another type, so the
     * view must belong to a FragmentActivity; the scope creates this at most once per component.
     */
    @ActivityScope
    @Provides
    internal fun provideRxpermission(): RxPermissions {
        return RxPermissions(view.getActivity() as FragmentActivity)
    }

    @ActivityScope
    @Provides
    fun provideLoginModel(model: LoginModel): LoginContract.Model? {
        return model
    }
}
