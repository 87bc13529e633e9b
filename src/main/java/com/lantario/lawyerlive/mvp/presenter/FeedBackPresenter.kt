/*
 * Loads feedback entries from the model and sends the single response to one of three outcomes in
 * the view. getFeedBacks runs the request on an IO thread and shows loading once when subscribed.
 * It then delivers the result on the main thread and is disposed with the view's lifecycle. A
 * success goes to loadFeedBacksSuccess, a response flagged as failed clears stored preferences and
 * opens LoginActivity, and any other response is toasted with its message.
 */
package com.lantario.lawyerlive.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.FeedBack
import com.lantario.lawyerlive.mvp.contract.FeedBackContract
import com.lantario.lawyerlive.mvp.ui.activity.LoginActivity
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.widget.MyToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

@ActivityScope
class FeedBackPresenter @Inject constructor(model: FeedBackContract.Model, rootView: FeedBackContract.View) :
    BasePresenter<FeedBackContract.Model, FeedBackContract.View>(model, rootView) {
    /**
     * Filled by member injection; the subscriber below hands every error to it.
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

    fun getFeedBacks(params: Map<String, Any>) {
        // retryWhen sits above doOnSubscribe, so each of up to 3 retries, 2 seconds apart,
        // resubscribes only the request and showLoading runs once.
        mModel.getFeedBacks(params).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))
            .doOnSubscribe {
                mRootView.showLoading()
            }.observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponse<FeedBack>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<FeedBack>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<FeedBack>) {
                    mRootView.hideLoading()
                    when {
                        result.isSuccess ->  mRootView.loadFeedBacksSuccess(result)
                        // killAll closes the tracked activities before the view's activity is used
                        // below; the cast throws ClassCastException if that activity is not a
                        // BaseActivity.
                        result.isFailed -> {
                            // Session is no longer valid: clear stored data and go back to login
                            AppManager.getAppManager().killAll()
                            with(mRootView.getMyActivity() as BaseActivity<*>) {
                                SPUtils.getInstance().clear()
                                openActivity(LoginActivity::class.java)
                            }
                        }
                        else -> MyToast.showMyToast(
                            mRootView.getMyActivity(),
                            result.msg,
                            true
                        )
                    }
                }

                override fun onError(t: Throwable) {
                    // super passes the error to RxErrorHandler; loading must be hidden here too
                    // because onNext is never reached.
                    super.onError(t)
                    mRootView.hideLoading()
                }
            })

    }
}
