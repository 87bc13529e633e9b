/*
 * Loads one page of class-hour records through the injected model and sends the outcome to the
 * view. getData runs the request on an IO thread and retries it once after two seconds. It shows
 * the loading indicator when subscribed and handles results on the main thread, tied to the view's
 * lifecycle. Each response takes one of three branches: success, session failure, or any other
 * server message. The loading indicator is hidden only when the stream completes or errors. The
 * four lateinit fields are filled by member injection after construction, so getData must not run
 * before injection ends.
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
import com.lantario.lawyerlive.bean.ClassHourBean
import com.lantario.lawyerlive.mvp.contract.ClassHourContract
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
class ClassHourPresenter @Inject constructor(model: ClassHourContract.Model, rootView: ClassHourContract.View) :
    BasePresenter<ClassHourContract.Model, ClassHourContract.View>(model, rootView) {

    /**
     * This and the next three fields are lateinit and set by member injection after the
     * constructor. Reading one before that throws UninitializedPropertyAccessException.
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
     * Loads one page of class-hour records. Success goes to the view, isFailed ends the session,
     * anything else toasts the server's msg.
     */
    fun getData(params: MutableMap<String, String>) {
        // The subscribeOn(io) nearest the source decides where the request runs. The later
        // subscribeOn(mainThread) only makes showLoading in doOnSubscribe run on the main thread.
        // retryWhen sits upstream of doOnSubscribe, so a retry resubscribes without calling
        // showLoading again. RetryWithDelay(1, 2) allows two attempts, two seconds apart, before
        // onError.
        mModel.getData(params)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 2))
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponse<ClassHourBean>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<ClassHourBean>>(mErrorHandler) {
                override fun onNext(result: BaseResponse<ClassHourBean>) {
                    if (result.isSuccess) {
                        mRootView.loadDataSuccess(result)
                    } else if (result.isFailed) {
                        // For a session failure, all activities are closed, stored preferences are
                        // cleared, and then login opens. The view's activity is cast with as, so a
                        // view whose activity is not a BaseActivity throws ClassCastException
                        // here.
                        AppManager.getAppManager().killAll()
                        val activity = mRootView.activity as BaseActivity<*>
                        SPUtils.getInstance().clear()
                        activity.openActivity(LoginActivity::class.java)
                    } else {
                        // A response that is neither success nor isFailed only shows result.msg on
                        // the current activity. The view is not told, and loading stays until
                        // onComplete.
                        MyToast.showMyToast(mAppManager.currentActivity, result.msg, false)
                    }
                }

                // onNext does not hide loading. Both terminal callbacks do, and each calls super
                // first so the base subscriber's handling runs before the view changes.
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
