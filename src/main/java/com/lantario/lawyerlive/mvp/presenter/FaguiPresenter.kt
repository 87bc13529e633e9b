/*
 * Provides the laws tab's presenter in fragment scope. It has the same four lateinit fields as the
 * other presenters and no request method. Its only override, onDestroy, just calls BasePresenter.
 */
package com.lantario.lawyerlive.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.lantario.lawyerlive.mvp.contract.FaguiContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * The laws tab only shows a web page, so there is nothing to request.
 */
@FragmentScope
class FaguiPresenter @Inject constructor(model: FaguiContract.Model, rootView: FaguiContract.View) :
    BasePresenter<FaguiContract.Model, FaguiContract.View>(model, rootView) {
    /**
     * Filled by member injection after construction, like the three fields below.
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
