/*
 * Loads one page of a folder's courses for a fragment-scoped view and hands the result back.
 * loadCourses runs the request on IO, retrying up to three more times two seconds apart, and shows
 * loading when subscribed. It handles results on the main thread, tied to the view's lifecycle.
 * Loading is hidden at the start of onNext, before the response is sorted into success, session
 * failure or any other message. The view supplies its activity through getMyActivity for the login
 * redirect and the toast.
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
import com.lantario.lawyerlive.bean.HomeLiveHistory
import com.lantario.lawyerlive.mvp.contract.CourseContract
import com.lantario.lawyerlive.mvp.ui.activity.LoginActivity
import com.lantario.lawyerlive.utils.SPUtils
import com.lantario.lawyerlive.widget.MyToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import javax.inject.Inject

@FragmentScope
class CoursePresenter @Inject constructor(model: CourseContract.Model, rootView: CourseContract.View) :
    BasePresenter<CourseContract.Model, CourseContract.View>(model, rootView) {

    /**
     * This and the three fields below are lateinit and set after construction. loadCourses reads
     * mErrorHandler.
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
     * Loads one page of a folder's courses. Success goes to the view, isFailed ends the session,
     * anything else toasts the server's msg.
     */
    fun loadCourses(params: Map<String, Any>) {
        // No subscribeOn follows doOnSubscribe, so showLoading runs on whichever thread calls
        // loadCourses. RetryWithDelay(3, 2) allows at most four attempts, two seconds apart. The
        // retries resubscribe above doOnSubscribe, so loading is shown only once.
        mModel.loadCourses(params)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))//如果出现异常则重试3次
            .doOnSubscribe { mRootView.showLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponse<HomeLiveHistory>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<HomeLiveHistory>>(mErrorHandler) {
                // Loading is hidden on every delivered response because it comes before the
                // branch. onComplete and onError keep the base subscriber's behavior.
                override fun onNext(result: BaseResponse<HomeLiveHistory>) {
                    mRootView.hideLoading()
                    if (result.isSuccess) {
                        mRootView.loadCoursesSuccess(result)
                    } else if (result.isFailed) {
                        // For a session failure, every activity is closed, then stored preferences
                        // are cleared and login opens from the fragment's activity. The cast
                        // throws if that activity is not a BaseActivity.
                        AppManager.getAppManager().killAll()
                        val activity = mRootView.getMyActivity() as BaseActivity<*>
                        SPUtils.getInstance().clear()
                        activity.openActivity(LoginActivity::class.java)
                    } else {
                        // Any other response only toasts result.msg on the fragment's activity,
                        // and the view gets no callback.
                        MyToast.showMyToast(mRootView.getMyActivity(), result.msg, true)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
