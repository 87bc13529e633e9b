/*
 * Submits a password-reset request and reports the server's message to the user. forgetPwd runs
 * the model call on an IO thread with one retry after 2 seconds and shows loading on the main
 * thread at subscription. It closes the view's activity when the response is a success. Loading is
 * hidden on completion or error rather than in onNext.
 */
package com.lantario.lawyerlive.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.mvp.contract.ForgetPwdContract
import com.lantario.lawyerlive.widget.MyToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

@ActivityScope
class ForgetPwdPresenter @Inject constructor(
    model: ForgetPwdContract.Model,
    rootView: ForgetPwdContract.View
) :
    BasePresenter<ForgetPwdContract.Model, ForgetPwdContract.View>(model, rootView) {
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

    fun forgetPwd(params: Map<String, String>) {
        mModel.forgetPwd(params).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 2))
            .doOnSubscribe {
                mRootView.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponse<String>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.hideLoading()
                }

                // This follows onNext, so the toast appears and the activity may already be
                // finishing before loading is hidden.
                override fun onComplete() {
                    super.onComplete()
                    mRootView.hideLoading()
                }

                override fun onNext(result: BaseResponse<String>) {
                    // The message is shown for every response, success or not, on whatever
                    // activity the AppManager reports as current.
                    MyToast.showMyToast(mAppManager.currentActivity, result.msg, false)
                    if (result.isSuccess)
                        mRootView.activity.finish()
                }
            })
    }
}
