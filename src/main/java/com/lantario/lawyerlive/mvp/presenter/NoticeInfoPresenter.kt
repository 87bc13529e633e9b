/*
 * Loads a notice's details for the notice-info screen through two requests, getNoticeInfo and
 * lookNotice, which run the same pipeline and pass any success to the same loadNoticeInfoSuccess
 * callback. Each call runs the model's request on an IO thread with retries, shows loading at
 * subscription, and switches to the main thread before it touches the view. Each response then
 * takes one of three paths: success goes to the view, isFailed ends the session and returns to
 * login, and anything else toasts the server's msg.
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
import com.lantario.lawyerlive.bean.NoticeInfo
import com.lantario.lawyerlive.mvp.contract.NoticeInfoContract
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
class NoticeInfoPresenter @Inject constructor(model: NoticeInfoContract.Model, rootView: NoticeInfoContract.View)
    : BasePresenter<NoticeInfoContract.Model, NoticeInfoContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    fun getNoticeInfo(params: MutableMap<String, String>) {
        // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread that calls
        // subscribe(), not on the IO thread. RetryWithDelay(3, 2) resubscribes up to 3 times, 2
        // seconds apart, before an error reaches mErrorHandler.
        val observable =  mModel.getNoticeInfo(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(3, 2))
                .doOnSubscribe { mRootView.showLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        // Only onNext is overridden, so errors go through ErrorHandleSubscriber to mErrorHandler.
        // hideLoading runs before the branch so that all three outcomes close the indicator.
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<NoticeInfo>>(mErrorHandler) {
            override fun onNext(result: BaseResponse<NoticeInfo>) {
                mRootView.hideLoading()
                if (result.isSuccess){
                    mRootView.loadNoticeInfoSuccess(result)
                } else {
                    if (result.isFailed){
                        // Ending the session finishes every activity tracked by the framework
                        // AppManager, clears SPUtils storage, and then opens LoginActivity from
                        // the view's activity. That activity must be a BaseActivity, or the cast
                        // throws.
                        AppManager.getAppManager().killAll()
                        (mRootView.getMyActivity() as BaseActivity<*>).run {
                            SPUtils.getInstance().clear()
                            openActivity(LoginActivity::class.java)
                        }
                    }else{
                        MyToast.showMyToast(mRootView.getMyActivity(),result.msg,true)
                    }
                }
            }
        })
    }
    /**
     * Handles its request the same way as getNoticeInfo but calls the model's lookNotice. Its
     * success also goes to loadNoticeInfoSuccess, so the view gets the same callback from either
     * request.
     */
    fun lookNotice(params: MutableMap<String, String>) {
        val observable =  mModel.lookNotice(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(3, 2))
                .doOnSubscribe { mRootView.showLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<NoticeInfo>>(mErrorHandler) {
            override fun onNext(result: BaseResponse<NoticeInfo>) {
                mRootView.hideLoading()
                if (result.isSuccess){
                    mRootView.loadNoticeInfoSuccess(result)
                } else {
                    if (result.isFailed){
                        AppManager.getAppManager().killAll()
                        (mRootView.getMyActivity() as BaseActivity<*>).run {
                            SPUtils.getInstance().clear()
                            openActivity(LoginActivity::class.java)
                        }
                    }else{
                        MyToast.showMyToast(mRootView.getMyActivity(),result.msg,true)
                    }
                }
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
