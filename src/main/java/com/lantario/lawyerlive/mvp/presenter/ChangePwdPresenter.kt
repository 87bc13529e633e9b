/*
 * Submits a password change and drives the screen around it. The model call runs on an IO thread
 * and is retried once after a delay. A loading indicator shows when the request is subscribed, and
 * the result arrives on the main thread, bound to the view's lifecycle. The server's message is
 * toasted on every reply. On success, every activity tracked by the app's own manager is closed
 * and the login screen opens.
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
import com.lantario.lawyerlive.mvp.contract.ChangePwdContract
import com.lantario.lawyerlive.mvp.ui.activity.LoginActivity
import com.lantario.lawyerlive.widget.MyToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import javax.inject.Inject

@ActivityScope
class ChangePwdPresenter @Inject constructor(model: ChangePwdContract.Model, rootView: ChangePwdContract.View) :
    BasePresenter<ChangePwdContract.Model, ChangePwdContract.View>(model, rootView) {

    /**
     * The model gets a mutable copy of the map, not the caller's own map object.
     */
    fun changePwd(params: Map<String, String>) {
        // RetryWithDelay(1, 2) resubscribes the upstream once after two seconds. Because
        // doOnSubscribe sits below retryWhen, showLoading runs once per request, not once per
        // retry. The second subscribeOn makes that showLoading call run on the main thread.
        mModel.changePwd(params.toMutableMap())
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 2))
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose<BaseResponse<String>>(RxLifecycleUtils.bindToLifecycle<BaseResponse<String>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<String>) {
                    // The toast is attached to the app manager's current activity rather than the
                    // view, and it is shown for failed replies as well as successful ones.
                    MyToast.showMyToast(mAppManager.currentActivity, result.msg, false)
                    if (result.isSuccess) {
                        // This uses the app's own utils AppManager, not the injected framework
                        // one. It closes the stack before login is opened from the view's
                        // activity, which must be a BaseActivity for the cast to succeed.
                        com.lantario.lawyerlive.utils.AppManager.getAppManager().finishAllActivity()
                        (mRootView.activity as BaseActivity<*>).openActivity(LoginActivity::class.java)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // Loading is hidden whether the stream ends by completing or by error.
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
