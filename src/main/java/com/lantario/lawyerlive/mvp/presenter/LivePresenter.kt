/*
 * Runs the live screen's server requests and turns each reply into a view update. Each public
 * method asks the model for one call and runs it on an IO thread, retrying on errors. On the first
 * subscription it shows the loading view, then delivers results on the main thread, bound to the
 * view's lifecycle. A reply then takes one of three paths: a view callback on success, a forced
 * return to login when it reports failure, or a toast with the server message. Every request
 * shares the injected error handler, and mErrorHandler must be injected before any request method
 * is called.
 */
package com.lantario.lawyerlive.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.lantario.lawyerlive.base.BaseActivity
import com.lantario.lawyerlive.bean.Annex
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.FeedBack
import com.lantario.lawyerlive.bean.LiveInfo
import com.lantario.lawyerlive.mvp.contract.LiveContract
import com.lantario.lawyerlive.mvp.ui.activity.LiveActivity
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
class LivePresenter @Inject
/**
 * Built by Dagger constructor injection, which supplies the model and view; BasePresenter exposes
 * them as mModel and mRootView.
 */
constructor(model: LiveContract.Model, rootView: LiveContract.View) : BasePresenter<LiveContract.Model, LiveContract.View>(model, rootView) {

    // Handed to every ErrorHandleSubscriber so stream errors reach one central handler; as
    // lateinit it throws if read before injection.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 获取直播
     */
    fun getVideo(type: String, videoId: Int) {
        // retryWhen sits upstream of doOnSubscribe, so showLoading fires once per call, not once
        // per retry. RetryWithDelay(3, 2) resubscribes to the model call up to three more times,
        // two seconds apart, before onError is reached. bindToLifecycle disposes the chain when
        // the view ends, so no callback touches a destroyed view.
        val observable = mModel.getVideo(type, videoId)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))
            .doOnSubscribe { mRootView.showLoading()}
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        // The anonymous subscriber is created per call, so two overlapping calls each get their
        // own callbacks.
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<LiveInfo>>(mErrorHandler){
            override fun onNext(result: BaseResponse<LiveInfo>) {
                // Hidden before branching so the loading view is cleared on all three outcomes.
                mRootView.hideLoading()
                // Checks run in order: isSuccess first, then isFailed, and anything matching
                // neither falls to the toast branch.
                if (result.isSuccess()){
                    mRootView.loadVideoSuccess(result)
                }else if (result.isFailed()){
                    // The isFailed path ends the session: it closes the activities tracked by
                    // AppManager, then uses the view's activity to open the login screen. The
                    // view's activity must be a BaseActivity here, or the cast throws
                    // ClassCastException.
                    AppManager.getAppManager().killAll()
                    (mRootView.getActivity() as BaseActivity<*>).apply {
                        // Stored preferences are cleared before the login screen opens, so it
                        // starts without saved values.
                        SPUtils.getInstance().clear()
                        openActivity(LoginActivity::class.java)
                    }
                }else{
                    // Covers replies that are neither success nor isFailed, showing the server's
                    // msg text.
                    MyToast.showMyToast(mRootView.getActivity(),result.msg,true)
                }

            }

            // super passes the throwable to mErrorHandler; onNext never ran, so the loading view
            // is hidden here instead.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.hideLoading()
            }
        })
    }

    /**
     * 获取资料
     */
    fun getAnnex(type: String, videoId: Int){
        // Same pipeline as getVideo, but the payload is a list of Annex items passed whole to
        // loadAnnexsSuccess.
        val observable = mModel.getAnnex(type, videoId)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))
            .doOnSubscribe { mRootView.showLoading()}
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<List<Annex>>>(mErrorHandler){
            override fun onNext(result: BaseResponse<List<Annex>>) {
                mRootView.hideLoading()
                if (result.isSuccess()){
                    mRootView.loadAnnexsSuccess(result)
                }else if (result.isFailed()){
                    AppManager.getAppManager().killAll()
                    (mRootView.getActivity() as BaseActivity<*>).apply {
                        SPUtils.getInstance().clear()
                        openActivity(LoginActivity::class.java)
                    }
                }else{
                    MyToast.showMyToast(mRootView.getActivity(),result.msg,true)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.hideLoading()
            }
        })
    }

    /**
     * 获取当前在线人数
     */
    fun getPersonNum(videoId: Int){
        // Only the video id is sent. This call also shows the loading view, so repeated polling
        // shows it on every call.
        val observable = mModel.getPersonNum(videoId)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))
            .doOnSubscribe { mRootView.showLoading()}
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        // A BaseResponse<Int> carries the count; the view reads it from the response in
        // loadPersonNumSuccess.
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<Int>>(mErrorHandler){
            override fun onNext(result: BaseResponse<Int>) {
                mRootView.hideLoading()
                if (result.isSuccess()){
                    mRootView.loadPersonNumSuccess(result)
                }else if (result.isFailed()){
                    AppManager.getAppManager().killAll()
                    (mRootView.getActivity() as BaseActivity<*>).apply {
                        SPUtils.getInstance().clear()
                        openActivity(LoginActivity::class.java)
                    }
                }else{
                    MyToast.showMyToast(mRootView.getActivity(),result.msg,true)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.hideLoading()
            }
        })
    }

    /**
     * 查询会话
     */
    fun getFeedBacks(params: Map<String,Any>){
        // The caller builds the query map; it is passed to the model as given, with values of any
        // type.
        val observable = mModel.getFeedBacks(params)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))
            .doOnSubscribe { mRootView.showLoading()}
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<FeedBack>>(mErrorHandler){
            override fun onNext(result: BaseResponse<FeedBack>) {
                mRootView.hideLoading()
                if (result.isSuccess()){
                    mRootView.loadFeedBackSuccess(result)
                }else if (result.isFailed()){
                    AppManager.getAppManager().killAll()
                    (mRootView.getActivity() as LiveActivity).apply {
                        SPUtils.getInstance().clear()
                        openActivity(LoginActivity::class.java)
                    }
                }else{
                    MyToast.showMyToast(mRootView.getActivity(),result.msg,true)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.hideLoading()
            }
        })
    }

    /**
     * 发送反馈
     */
    fun sendFeedBack(params: Map<String,String>){
        // toMutableMap builds a new map, so the model gets a mutable copy and the caller's
        // read-only map is left as it was.
        val observable = mModel.sendFeedBack(params.toMutableMap())
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))
            .doOnSubscribe { mRootView.showLoading()}
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler){
            override fun onNext(result: BaseResponse<String>) {
                mRootView.hideLoading()
                if (result.isSuccess()){
                    // The response body is not forwarded; the view only learns that sending
                    // succeeded.
                    mRootView.sendFeedBackSuccess()
                }else if (result.isFailed()){
                    AppManager.getAppManager().killAll()
                    (mRootView.getActivity() as BaseActivity<*>).apply {
                        SPUtils.getInstance().clear()
                        openActivity(LoginActivity::class.java)
                    }
                }else{
                    MyToast.showMyToast(mRootView.getActivity(),result.msg,true)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.hideLoading()
            }
        })
    }

    /**
     * 提交评分
     */
    fun saveScore(params: Map<String,String>){
        // Same shape as sendFeedBack: a mutable copy of the string parameters, with only a
        // no-argument success callback.
        val observable = mModel.saveScore(params.toMutableMap())
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))
            .doOnSubscribe { mRootView.showLoading()}
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler){
            override fun onNext(result: BaseResponse<String>) {
                mRootView.hideLoading()
                if (result.isSuccess()){
                    // As in sendFeedBack, the view gets no payload and must keep its own copy of
                    // the submitted score if it needs it.
                    mRootView.saveScoreSuccess()
                }else if (result.isFailed()){
                    AppManager.getAppManager().killAll()
                    (mRootView.getActivity() as BaseActivity<*>).apply {
                        SPUtils.getInstance().clear()
                        openActivity(LoginActivity::class.java)
                    }
                }else{
                    MyToast.showMyToast(mRootView.getActivity(),result.msg,true)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.hideLoading()
            }
        })
    }

    /**
     * 结束播放
     */

    fun stopPlay(){
        // Takes no arguments, so the model call alone decides which playback is ended.
        val observable = mModel.stopPlay()
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))
            .doOnSubscribe { mRootView.showLoading()}
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler){
            override fun onNext(result: BaseResponse<String>) {
                mRootView.hideLoading()
                // A successful reply does nothing, and the view gets no callback. Only a
                // non-success reply is handled, with the same logout and toast branches as the
                // other methods.
                if (!result.isSuccess()){
                    if (result.isFailed()){
                        AppManager.getAppManager().killAll()
                        (mRootView.getActivity() as BaseActivity<*>).apply {
                            SPUtils.getInstance().clear()
                            openActivity(LoginActivity::class.java)
                        }
                    }else{
                        MyToast.showMyToast(mRootView.getActivity(),result.msg,true)
                    }
                }
            }

            // Errors still go through mErrorHandler and hide the loading view, though success has
            // no visible effect.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.hideLoading()
            }
        })
    }



    // Adds nothing beyond BasePresenter's own teardown; pending requests are stopped by each
    // chain's lifecycle binding.
    override fun onDestroy() {
        super.onDestroy()
    }
}
