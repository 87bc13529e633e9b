/*
 * Presenter with no request methods: it only receives the activity-scoped model and view through
 * BasePresenter plus four member-injected fields, and onDestroy does nothing beyond the base class
 * teardown.
 */
package com.lantario.lawyerlive.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.lantario.lawyerlive.mvp.contract.HelpCenterContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class HelpCenterPresenter @Inject constructor(
    model: HelpCenterContract.Model,
    rootView: HelpCenterContract.View
) :
    BasePresenter<HelpCenterContract.Model, HelpCenterContract.View>(model, rootView) {
    /**
     * lateinit: reading any of these before member injection runs throws
     * UninitializedPropertyAccessException.
     */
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
