/*
 * Saves one profile field through the model and, on success, spreads the change to the rest of the
 * app. updateLawyer runs the request on IO, retrying once after two seconds, and shows loading on
 * subscription. It handles results on the main thread, tied to the view's lifecycle. On success it
 * toasts the server's message, may store the new value under "userName", posts a CommonEvent and
 * closes the screen. A session failure clears stored preferences and opens login, and any other
 * response only toasts.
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
import com.lantario.lawyerlive.bean.CommonEvent
import com.lantario.lawyerlive.constants.Constans
import com.lantario.lawyerlive.mvp.contract.CommonChangeContract
import com.lantario.lawyerlive.mvp.ui.activity.LoginActivity
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.widget.MyToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class CommonChangePresenter @Inject constructor(model: CommonChangeContract.Model, rootView: CommonChangeContract.View) :
    BasePresenter<CommonChangeContract.Model, CommonChangeContract.View>(model, rootView) {

    /**
     * This and the next three fields are lateinit and filled after construction. updateLawyer
     * reads mErrorHandler and mAppManager, so it must not run before injection.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Saves one profile field. On success Home and Mine are told through CommonEvent (its msg is the
     * avatar path Home reloads; Mine reloads the profile) and the screen closes.
     */
    fun updateLawyer(params: MutableMap<String, String>, newValue: String) {
        // The first subscribeOn puts the request on IO. The second makes showLoading in
        // doOnSubscribe run on the main thread. A retry resubscribes only above doOnSubscribe, so
        // loading is shown once even across two attempts two seconds apart.
        mModel.updateLawyer(params)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 2))
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponse<String>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                // Every success path ends in killMyself, so the loading teardown in onComplete may
                // run after the screen has started closing.
                override fun onNext(result: BaseResponse<String>) {
                    if (result.isSuccess) {
                        MyToast.showMyToast(mAppManager.currentActivity, result.msg, false)
                        // The certificate code is the saved "userName" that the next update sends.
                        if (params["code"] == newValue) SPUtils.getInstance().put("userName", newValue)
                        // The event's msg is the avatar path read from stored preferences under
                        // "userImg", not from the response. It is posted after the userName write,
                        // so the stored value is already updated.
                        EventBus.getDefault().post(CommonEvent(Constans.CHANGE_LAWYER, SPUtils.getInstance().getString("userImg")))
                        // The screen closes only after the toast and the event post, so both
                        // happen before the view goes away.
                        mRootView.killMyself()
                    } else if (result.isFailed) {
                        // Same session-failure sequence as the other presenters: close every
                        // activity, clear stored preferences, then open login from the view's
                        // activity cast to BaseActivity.
                        AppManager.getAppManager().killAll()
                        val activity = mRootView.activity as BaseActivity<*>
                        SPUtils.getInstance().clear()
                        activity.openActivity(LoginActivity::class.java)
                    } else {
                        MyToast.showMyToast(mAppManager.currentActivity, result.msg, false)
                    }
                }

                // Loading is hidden on completion and on error, never in onNext. super runs first
                // so the base subscriber's handling comes before the view change.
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
