/*
 * Sends the scan parameters to the model, reports the outcome with a toast and then closes the
 * screen. The chain runs the request on IO with a single retry, shows loading on the main thread
 * at subscription, delivers on the main thread and is bound to the view's lifecycle. Whatever the
 * server answers, the activity closes after the toast; stream errors go to the RxErrorHandler.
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
import com.lantario.lawyerlive.mvp.contract.HomeScanNewContract
import com.lantario.lawyerlive.widget.MyToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

@ActivityScope
class HomeScanNewPresenter @Inject
constructor(model: HomeScanNewContract.Model, rootView: HomeScanNewContract.View) :
        BasePresenter<HomeScanNewContract.Model, HomeScanNewContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    fun scan(params: Map<String, String>) {
        // The later subscribeOn(mainThread) does not move the request, since subscribeOn(io) is
        // nearer the source; it makes the doOnSubscribe between them call showLoading on the main
        // thread.
        mModel
                .scan(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 2))
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    override fun onNext(result: BaseResponse<String>) {
                        // The cast needs the view's activity to be a BaseActivity; toasts go to
                        // AppManager's current activity, and closeSelf runs on both success and
                        // server failure.
                        val homeActivity = mRootView.getActivity() as BaseActivity<*>
                        if (result.isSuccess()) {
                            MyToast.showMyToast(mAppManager.getCurrentActivity(), "登录成功", false)
                        } else {
                            MyToast.showMyToast(mAppManager.getCurrentActivity(), result.msg, false)
                        }
                        homeActivity.closeSelf()
                        mRootView.hideLoading()
                    }

                    // hideLoading also runs here, so a normal response calls it twice, once in
                    // onNext and once on completion.
                    override fun onComplete() {
                        super.onComplete()
                        mRootView.hideLoading()
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
