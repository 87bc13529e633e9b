/*
 * Requests the notice list for the notice screen and passes each response to its view. getNotices
 * builds one RxJava chain: the request runs on an IO thread with retries, loading shows at
 * subscription, results return on the main thread, and the chain is disposed with the view's
 * lifecycle.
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
import com.lantario.lawyerlive.bean.Notice
import com.lantario.lawyerlive.mvp.contract.NoticeContract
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
 * Loads the notice list as HomePresenter does: success goes to the view, isFailed ends the
 * session, anything else toasts the server's msg.
 */
@ActivityScope
class NoticePresenter @Inject constructor(model: NoticeContract.Model, rootView: NoticeContract.View)
    : BasePresenter<NoticeContract.Model, NoticeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The params map takes Any values, not the String maps used by the sibling presenters, and is
     * passed to the model unchanged. showLoading runs on the caller's thread at subscription
     * because doOnSubscribe comes after subscribeOn.
     */
    fun getNotices(params: Map<String, Any>) {
        mModel.getNotices(params)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))//如果出现异常则重试3次
            .doOnSubscribe { mRootView.showLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponse<Notice>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Notice>>(mErrorHandler) {
                // hideLoading comes first so that success, session end and the error toast all
                // close the indicator. Stream errors never reach onNext; mErrorHandler deals with
                // them.
                override fun onNext(result: BaseResponse<Notice>) {
                    mRootView.hideLoading()
                    if (result.isSuccess) {
                        mRootView.loadNoticesSuccess(result)
                    } else if (result.isFailed) {
                        AppManager.getAppManager().killAll()
                        // killAll has already run by the time of this cast. The activity reference
                        // is still used afterwards to launch LoginActivity.
                        val activity = mRootView.getMyActivity() as BaseActivity<*>
                        SPUtils.getInstance().clear()
                        activity.openActivity(LoginActivity::class.java)
                    } else {
                        MyToast.showMyToast(mRootView.getMyActivity(), result.msg, true)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
