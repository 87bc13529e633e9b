/*
 * Loads the user's details with study time for the class-hour screen and routes the reply three
 * ways. Success data goes to the view. A reply flagged as failed kills all activities, clears the
 * SPUtils store and opens login. Any other reply only toasts the server message. The request uses
 * the same pipeline as ChangePwdPresenter: the call runs on an IO thread with one delayed retry,
 * loading shows on subscribe, and results arrive on the main thread tied to the view's lifecycle.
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
import com.lantario.lawyerlive.mvp.contract.ClassHourInfoContract
import com.lantario.lawyerlive.mvp.ui.activity.LoginActivity
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.widget.MyToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import javax.inject.Inject

@ActivityScope
class ClassHourInfoPresenter @Inject constructor(model: ClassHourInfoContract.Model, rootView: ClassHourInfoContract.View) :
    BasePresenter<ClassHourInfoContract.Model, ClassHourInfoContract.View>(model, rootView) {
    fun getUserMsg(params: Map<String, String>) {
        // Only the first subscription shows loading. A retry after the two-second delay repeats
        // the model call without calling showLoading again.
        mModel.getUserMsg(params.toMutableMap())
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 2))
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponse<StudyTimeBean>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<StudyTimeBean>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<StudyTimeBean>) {
                    // isSuccess is checked before isFailed, so a reply carrying both flags counts
                    // as success. A reply with neither flag falls through to the toast branch.
                    if (result.isSuccess) {
                        mRootView.loadUserMsgSuccess(result)
                    } else if (result.isFailed) {
                        // Here AppManager is the framework class imported above, reached through
                        // its static getter. ChangePwdPresenter instead uses the app's own utils
                        // AppManager for the same job.
                        AppManager.getAppManager().killAll()
                        // The view's activity is fetched after killAll and cast to BaseActivity,
                        // so openActivity still launches login from it.
                        val activity = mRootView.activity as BaseActivity<*>
                        // The store is emptied before openActivity, so the login screen starts
                        // without the stored values.
                        SPUtils.getInstance().clear()
                        activity.openActivity(LoginActivity::class.java)
                    } else {
                        MyToast.showMyToast(mAppManager.currentActivity, result.msg, false)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // This runs after onNext, so in the failed branch hideLoading reaches a view
                    // whose activity has already been told to close.
                    mRootView.hideLoading()
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.hideLoading()
                }
            })
    }

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader


    override fun onDestroy() {
        super.onDestroy()

    }
}
