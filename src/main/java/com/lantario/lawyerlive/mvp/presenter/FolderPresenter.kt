/*
 * Requests the video folder list for a fragment-scoped view and reacts to the single response.
 * loadFolders runs the model call on an IO thread, shows loading when subscribed, switches to the
 * main thread and stops delivery once the view's lifecycle ends. onNext hides loading and then
 * picks one path. A success goes to loadFoldersSuccess, a failed response clears preferences and
 * opens LoginActivity, and any other response is toasted with its message.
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
import com.lantario.lawyerlive.bean.VideoFolder
import com.lantario.lawyerlive.mvp.contract.FolderContract
import com.lantario.lawyerlive.mvp.ui.activity.LoginActivity
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.widget.MyToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

@FragmentScope
class FolderPresenter @Inject constructor(model: FolderContract.Model, rootView: FolderContract.View) :
    BasePresenter<FolderContract.Model, FolderContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadFolders(params: Map<String, Any>) {
        // With 3 retries 2 seconds apart, a request that keeps failing reaches onError only after
        // four attempts, with the loading indicator up throughout.
        mModel.loadFolders(params).subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))
            .doOnSubscribe { mRootView.showLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponse<VideoFolder>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<VideoFolder>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<VideoFolder>) {
                    mRootView.hideLoading()
                    // isSuccess is checked first, so a response that also reports isFailed is
                    // still treated as a success.
                    if (result.isSuccess)
                        mRootView.loadFoldersSuccess(result)
                    else if (result.isFailed) {
                        // Session is no longer valid: clear stored data and go back to login
                        AppManager.getAppManager().killAll()
                        // The cast to BaseActivity is needed for openActivity and throws
                        // ClassCastException if the view's activity is of another type.
                        with(mRootView.getMyActivity() as BaseActivity<*>) {
                            SPUtils.getInstance().clear()
                            openActivity(LoginActivity::class.java)
                        }
                    } else
                        MyToast.showMyToast(mRootView.getMyActivity(), result.msg, true)
                }

                // Calling super keeps the injected RxErrorHandler handling the failure;
                // hideLoading follows so the indicator does not stay visible.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.hideLoading()
                }
            })
    }
}
