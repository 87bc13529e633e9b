/*
 * Runs the settings screen's three server calls: logout, loading the user's StudyTimeBean info,
 * and uploading an image as a MultipartBody. Each method builds the same RxJava chain: the request
 * runs on IO with one retry, loading shows on the main thread at subscription, results are
 * observed on the main thread, and disposal is tied to the view. Unlike the notice presenters,
 * these subscribers also override onComplete and onError, and they call hideLoading from those
 * terminal events, not from onNext.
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
import com.lantario.lawyerlive.bean.StudyTimeBean
import com.lantario.lawyerlive.mvp.contract.SettingContract
import com.lantario.lawyerlive.mvp.ui.activity.LoginActivity
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.widget.MyToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import okhttp3.MultipartBody

@ActivityScope
class SettingPresenter @Inject constructor(model: SettingContract.Model, rootView: SettingContract.View)
    : BasePresenter<SettingContract.Model, SettingContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    fun loginout(params: MutableMap<String, String>) {
        // RetryWithDelay(1, 2) allows one retry after 2 seconds. The second
        // subscribeOn(mainThread) makes showLoading run on the main thread, while the first
        // subscribeOn(io), which is nearest the source, still decides where the request runs.
        val observable = mModel.loginout(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 2))
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        // onNext toasts the server's msg whatever the outcome. The session is torn down only in
        // onComplete, so when the stream ends in onError the stored data and activities stay.
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            override fun onNext(result: BaseResponse<String>) {
                (mRootView.getActivity() as BaseActivity<*>).run {
                    MyToast.showMyToast(mAppManager.currentActivity, result.msg, false)
                }
            }

            override fun onComplete() {
                super.onComplete()
                // Storage is cleared first. Then every activity in the app's own utils.AppManager,
                // a different class from the injected framework AppManager, is finished, and
                // LoginActivity is started from the view's activity, which must be a BaseActivity.
                SPUtils.getInstance().clear()
                (mRootView.getActivity() as BaseActivity<*>).run {
                    com.lantario.lawyerlive.utils.AppManager.getAppManager().finishAllActivity()
                    openActivity(LoginActivity::class.java)
                    mRootView.hideLoading()
                }
            }
            override fun onError(t: Throwable) {
                super.onError(t)
                // super.onError has already passed the throwable to mErrorHandler. The toast then
                // shows its toString() after four dashes.
                MyToast.showMyToast(mAppManager.currentActivity, "----$t", false)
                mRootView.hideLoading()
            }
        })
    }
    /**
     * Success goes to loadUserMsgSuccess. isFailed ends the session through the framework
     * AppManager's killAll, clears storage and opens LoginActivity. Any other result toasts msg on
     * the current activity.
     */
    fun getUserMsg(params: MutableMap<String, String>) {
        val observable = mModel.getUserMsg(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 2))
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<StudyTimeBean>>(mErrorHandler) {
            override fun onNext(result: BaseResponse<StudyTimeBean>) {
                if (result.isSuccess()) {
                    mRootView.loadUserMsgSuccess(result)
                } else {
                    if (result.isFailed()) {
                        AppManager.getAppManager().killAll()
                        (mRootView.getActivity() as BaseActivity<*>).run {
                            SPUtils.getInstance().clear()
                            openActivity(LoginActivity::class.java)
                        }
                    } else {
                        MyToast.showMyToast(mAppManager.currentActivity, result.msg, false)
                    }
                }
            }

            // onComplete follows onNext, so the indicator stays up while onNext runs, including a
            // redirect to login.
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
    /**
     * Uploads the given multipart body through the model. The response branches as in getUserMsg,
     * and success goes to uploadImgSuccess.
     */
    fun updateImg(file: MultipartBody) {
        val observable = mModel.updateImg(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 2))
                .doOnSubscribe { mRootView.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            override fun onNext(result: BaseResponse<String>) {
                if (result.isSuccess()) {
                    mRootView.uploadImgSuccess(result)
                } else {
                    if (result.isFailed()) {
                        AppManager.getAppManager().killAll()
                        (mRootView.getActivity() as BaseActivity<*>).run {
                            SPUtils.getInstance().clear()
                            openActivity(LoginActivity::class.java)
                        }
                    } else {
                        MyToast.showMyToast(mAppManager.currentActivity, result.msg, false)
                    }
                }
            }

            override fun onComplete() {
                super.onComplete()
                mRootView.hideLoading()
            }

            // super.onError first hands the error to mErrorHandler. Unlike loginout, this method
            // shows no toast of its own.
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
