/*
 * Turns the model's three Mine-tab Observables into view callbacks through one shared pipeline in
 * `request`. Each public method only picks the model call and the view method that receives the
 * whole `BaseResponse`. `request` handles threading, retry, the loading indicator and lifecycle
 * binding, so a change there affects all three screens' data. Errors that outlast the retries go
 * to `ErrorHandleSubscriber` with the injected `mErrorHandler`, so that field must be set before
 * any request. The `isFailed` branch reaches past the view to `AppManager` and `SPUtils`, so its
 * effects go beyond this screen.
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
import com.lantario.lawyerlive.bean.BestCourses
import com.lantario.lawyerlive.bean.HomeLiveHistoryH
import com.lantario.lawyerlive.bean.StudyTimeBean
import com.lantario.lawyerlive.mvp.contract.MineContract
import com.lantario.lawyerlive.mvp.ui.activity.LoginActivity
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.widget.MyToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import javax.inject.Inject

/**
 * The three requests of the Mine tab. Each one: success goes to the view, isFailed ends the session,
 * anything else toasts the server's msg.
 */
@ActivityScope
class MinePresenter @Inject constructor(model: MineContract.Model, rootView: MineContract.View) :
    BasePresenter<MineContract.Model, MineContract.View>(model, rootView) {

    /**
     * These four fields are set after construction by `MinePresenter_MembersInjector`, or by the
     * factory calling its setters. Being `lateinit`, reading one before then throws
     * `UninitializedPropertyAccessException`. Of the four, only `mErrorHandler` is read in this
     * class.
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
     * The caller builds the request parameters. The view receives the full response, not just its
     * data.
     */
    fun getUserMsg(params: MutableMap<String, String>) {
        request(mModel.getUserMsg(params)) { mRootView.loadUserMsgSuccess(it) }
    }

    fun getLiveHistory(params: MutableMap<String, String>) {
        request(mModel.getLiveHistory(params)) { mRootView.loadLiveHistorySuccess(it) }
    }

    fun getBestCourses(params: MutableMap<String, String>) {
        request(mModel.getBestCourses(params)) { mRootView.loadBestCourses(it) }
    }

    /**
     * Shared by all three requests. `T` is the payload type inside `BaseResponse`, and `onSuccess`
     * is called only for a successful reply.
     */
    private fun <T> request(observable: Observable<BaseResponse<T>>, onSuccess: (BaseResponse<T>) -> Unit) {
        // `subscribeOn` runs the request on the IO pool. `doOnSubscribe` comes after it, so
        // `showLoading` runs on the thread that called the public method at subscribe time, not on
        // IO. `observeOn` then moves `onNext` to the main thread, which `hideLoading` and the view
        // callbacks need.
        observable
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))//如果出现异常则重试3次
            .doOnSubscribe { mRootView.showLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponse<T>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<T>) {
                    // Loading is hidden before branching, so all three outcomes clear the
                    // indicator.
                    mRootView.hideLoading()
                    // `isSuccess` is tested first, so a response flagged both ways is treated as a
                    // success.
                    if (result.isSuccess) {
                        onSuccess(result)
                    } else if (result.isFailed) {
                        // Closes the activities that `AppManager` tracks, then wipes all `SPUtils`
                        // storage, then opens login. The view's activity must be a `BaseActivity`,
                        // or the cast throws `ClassCastException` before the preferences are
                        // cleared.
                        AppManager.getAppManager().killAll()
                        val activity = mRootView.getMyActivity() as BaseActivity<*>
                        SPUtils.getInstance().clear()
                        activity.openActivity(LoginActivity::class.java)
                    } else {
                        // The server's `msg` text is shown as it is.
                        MyToast.showMyToast(mRootView.getMyActivity(), result.msg, true)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
