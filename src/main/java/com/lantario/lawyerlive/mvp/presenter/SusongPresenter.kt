/*
 * Fragment-scoped presenter built by Dagger from the SusongContract model and view; Dagger then
 * fills its error handler, application, image loader and app manager fields, and teardown only
 * passes through to BasePresenter.
 */
package com.lantario.lawyerlive.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.lantario.lawyerlive.mvp.contract.SusongContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class SusongPresenter
@Inject
constructor(model: SusongContract.Model, rootView: SusongContract.View) :
        BasePresenter<SusongContract.Model, SusongContract.View>(model, rootView) {
    // These lateinit fields are set by injection after the constructor runs, so the constructor
    // must not read them.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }

}
