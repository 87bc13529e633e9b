/*
 * Runs the login request for the login screen. A successful answer is stored as a session and the
 * app moves to the main screen; a refusal is shown as a toast. The model's login observable runs
 * on the IO scheduler, while the loading indicator and the result handling run on the main thread,
 * bound to the view's lifecycle. LoginPresenter_MembersInjector sets the four lateinit services
 * after construction, so reading them from the constructor or an init block would throw
 * UninitializedPropertyAccessException.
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
import com.lantario.lawyerlive.bean.LoginResponse
import com.lantario.lawyerlive.mvp.contract.LoginContract
import com.lantario.lawyerlive.mvp.ui.activity.MainActivity
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.widget.MyToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import javax.inject.Inject

@ActivityScope
class LoginPresenter @Inject constructor(model: LoginContract.Model, rootView: LoginContract.View) :
    BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {

    /**
     * Given to the ErrorHandleSubscriber, whose onError hands failed requests to this shared
     * handler.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    /**
     * Source of the current activity used to show the refusal toast.
     */
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * On success saves the session (token, lawyerId, userName = certificate code, userImg) that the
     * later screens read, then opens the main screen and closes login. A refusal toasts its msg.
     */
    fun login(params: MutableMap<String, String>) {
        // The first subscribeOn puts the request on IO. The later mainThread subscribeOn decides
        // where subscription starts, so showLoading runs on the main thread.
        mModel.login(params)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 2))
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponse<LoginResponse>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<LoginResponse>>(mErrorHandler) {
                // Runs at most once, since the call yields a single response.
                override fun onNext(result: BaseResponse<LoginResponse>) {
                    if (result.isSuccess) {
                        val info = result.data.lawyerInfo
                        // Saved before MainActivity opens so that the next screen can already read
                        // the session.
                        SPUtils.getInstance().put("token", result.data.token)
                        SPUtils.getInstance().put("lawyerId", info.id)
                        SPUtils.getInstance().put("userName", info.code)
                        // A null photo is stored as an empty string, so readers of userImg never
                        // get null.
                        SPUtils.getInstance().put("userImg", info.photo ?: "")
                        (mRootView.getActivity() as BaseActivity<*>).openActivity(MainActivity::class.java)
                        // Called after openActivity, so the main screen is started before the
                        // login screen finishes.
                        mRootView.killMyself()
                    } else {
                        // Uses AppManager's current activity rather than the view, and keeps the
                        // login screen open for another try.
                        MyToast.showMyToast(mAppManager.currentActivity, result.msg, false)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // Both end paths hide the loading indicator; on success, killMyself has
                    // already run by the time this is reached.
                    mRootView.hideLoading()
                }

                override fun onError(t: Throwable) {
                    // super.onError hands the error to mErrorHandler first, then loading is
                    // hidden, including after the one retry has also failed.
                    super.onError(t)
                    mRootView.hideLoading()
                }
            })
    }

    /**
     * Adds nothing beyond BasePresenter's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
