package com.lantario.lawyerlive.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.lantario.lawyerlive.mvp.contract.NoticeContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Holds only the injected dependencies; it sends no requests, and onDestroy only defers to
 * BasePresenter.
 */
@ActivityScope
class NoticePresenter @Inject constructor(model: NoticeContract.Model, rootView: NoticeContract.View)
    : BasePresenter<NoticeContract.Model, NoticeContract.View>(model, rootView) {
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
