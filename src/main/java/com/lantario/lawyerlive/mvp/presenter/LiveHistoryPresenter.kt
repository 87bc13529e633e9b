/*
 * Holds the history detail screen's injected dependencies and issues no requests of its own;
 * onDestroy only defers to BasePresenter.
 */
package com.lantario.lawyerlive.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.lantario.lawyerlive.mvp.contract.LiveHistoryContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * <pre>
 *     desc   : 历史详情
 * </pre>
 */
@ActivityScope
class LiveHistoryPresenter @Inject
/**
 * Dagger supplies model and view; the fields below are member-injected after construction.
 */
constructor(model: LiveHistoryContract.Model, rootView: LiveHistoryContract.View) : BasePresenter<LiveHistoryContract.Model, LiveHistoryContract.View>(model, rootView) {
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
