/*
 * Presents the home screen's four server calls: the stream now live, the notice list, a viewer
 * count for one video, and a start-play request. Each method builds the same RxJava chain from the
 * injected model: the request runs on an IO thread, failures are retried, loading is shown once at
 * subscription, results arrive on the main thread and the chain stops with the view's lifecycle.
 * Every response then takes one of three branches: success goes to a view callback, an isFailed
 * response finishes all activities, clears SPUtils storage and opens LoginActivity, and any other
 * response toasts its msg. Stream errors go to the injected RxErrorHandler before loading is
 * hidden.
 */
package com.lantario.lawyerlive.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.LiveInfo
import com.lantario.lawyerlive.bean.Notice
import com.lantario.lawyerlive.mvp.contract.HomeContract
import com.lantario.lawyerlive.mvp.ui.activity.LoginActivity
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.widget.MyToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * Scoped to the fragment component, so one instance is shared within a fragment's graph.
 */
@FragmentScope
class HomePresenter
/**
 * Dagger builds the presenter from the model and view bound for HomeContract; the lateinit fields
 * below are filled by member injection after construction, so the constructor must not read them.
 */
@Inject
constructor(model: HomeContract.Model, rootView: HomeContract.View) :
        BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {

    // Handed to every ErrorHandleSubscriber here, which forwards stream errors to it for app-wide
    // handling.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Requests the stream now live and passes a successful BaseResponse<LiveInfo> to
    // loadBeingLiveSuccess; nothing is sent until the subscribe call at the end.
    fun getBeingLive() {
        val observable = mModel
                .getBeingLive()
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(3, 2))//如果出现异常则重试3次
                .doOnSubscribe {
                    // Sits downstream of retryWhen, so retries resubscribe only the upstream and
                    // showLoading runs once per call, on the thread that calls this method rather
                    // than on IO.
                    mRootView
                            .showLoading()
                }// 订阅开始时显示loading
                .observeOn(AndroidSchedulers.mainThread())

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))///管理生命周期，页面消失停止网络请求
        // onNext hides loading first, so the spinner clears whichever branch the response takes.
        val subscriber = object : ErrorHandleSubscriber<BaseResponse<LiveInfo>>(mErrorHandler) {
            override fun onNext(result: BaseResponse<LiveInfo>) {
                mRootView.hideLoading()
                if (result.isSuccess()) {
                    mRootView.loadBeingLiveSuccess(result)
                } else if (result.isFailed()) {
                    // Activities are finished and SPUtils storage cleared before LoginActivity
                    // opens, so the user starts over with nothing left in that storage; the cast
                    // needs the view's activity to be a BaseActivity or it throws
                    // ClassCastException.
                    AppManager.getAppManager().killAll()
                    val baseActivity = mRootView.getMyActivity() as BaseActivity<*>
                    SPUtils.getInstance().clear()
                    baseActivity.openActivity(LoginActivity::class.java)
                } else {
                    // Reached by any response that is neither success nor isFailed, and shows the
                    // server's msg.
                    MyToast.showMyToast(mRootView.getMyActivity(), result.msg, true)
                }
            }

            // super.onError hands the throwable to mErrorHandler; this runs only once the retries
            // are used up.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.hideLoading()
            }
        }
        observable.subscribe(subscriber)
    }

    // Same chain as getBeingLive, with the caller's params passed straight to the model; success
    // goes to loadNoticesSuccess.
    fun getNotices(params: Map<String, Any>) {
        val observable = mModel
                .getNotices(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(3, 2))//如果出现异常则重试3次
                .doOnSubscribe {
                    mRootView
                            .showLoading()
                }// 订阅开始时显示loading
                .observeOn(AndroidSchedulers.mainThread())

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))///管理生命周期，页面消失停止网络请求
        val subscriber = object : ErrorHandleSubscriber<BaseResponse<Notice>>(mErrorHandler) {
            override fun onNext(result: BaseResponse<Notice>) {
                mRootView.hideLoading()
                if (result.isSuccess()) {
                    mRootView.loadNoticesSuccess(result)
                } else if (result.isFailed()) {
                    AppManager.getAppManager().killAll()
                    val baseActivity = mRootView.getMyActivity() as BaseActivity<*>
                    SPUtils.getInstance().clear()
                    baseActivity.openActivity(LoginActivity::class.java)
                } else {
                    MyToast.showMyToast(mRootView.getMyActivity(), result.msg, true)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.hideLoading()
            }
        }
        observable.subscribe(subscriber)
    }

    // Fetches a count for videoId; the Int in the response reaches the view through
    // loadPersonNumSuccess.
    fun getPersonNum(videoId: Int) {
        val observable = mModel
                .getPersonNum(videoId)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(3, 2))//如果出现异常则重试3次
                .doOnSubscribe {
                    mRootView
                            .showLoading()
                }// 订阅开始时显示loading
                .observeOn(AndroidSchedulers.mainThread())

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))///管理生命周期，页面消失停止网络请求
        val subscriber = object : ErrorHandleSubscriber<BaseResponse<Int>>(mErrorHandler) {
            override fun onNext(result: BaseResponse<Int>) {
                mRootView.hideLoading()
                if (result.isSuccess()) {
                    mRootView.loadPersonNumSuccess(result)
                } else if (result.isFailed()) {
                    AppManager.getAppManager().killAll()
                    val baseActivity = mRootView.getMyActivity() as BaseActivity<*>
                    SPUtils.getInstance().clear()
                    baseActivity.openActivity(LoginActivity::class.java)
                } else {
                    MyToast.showMyToast(mRootView.getMyActivity(), result.msg, true)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.hideLoading()
            }
        }
        observable.subscribe(subscriber)
    }

    // Unlike the other calls, a successful response triggers no view callback: only the failure
    // branches act, so on success the user sees just the loading end.
    fun startPlay() {
        val observable = mModel
                .startPlay()
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(3, 2))//如果出现异常则重试3次
                .doOnSubscribe {
                    mRootView
                            .showLoading()
                }// 订阅开始时显示loading
                .observeOn(AndroidSchedulers.mainThread())

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))///管理生命周期，页面消失停止网络请求
        val subscriber = object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            override fun onNext(result: BaseResponse<String>) {
                mRootView.hideLoading()
                if (!result.isSuccess()) {
                    if (result.isFailed()) {
                        AppManager.getAppManager().killAll()
                        val baseActivity = mRootView.getMyActivity() as BaseActivity<*>
                        SPUtils.getInstance().clear()
                        baseActivity.openActivity(LoginActivity::class.java)
                    } else {
                        MyToast.showMyToast(mRootView.getMyActivity(), result.msg, true)
                    }
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.hideLoading()
            }
        }
        observable.subscribe(subscriber)
    }

    // Adds nothing to the base cleanup.
    override fun onDestroy() {
        super.onDestroy()
    }

}
