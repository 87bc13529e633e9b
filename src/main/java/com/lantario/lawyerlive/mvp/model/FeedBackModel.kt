/*
 * Retrieves feedback entries as FeedBack: getFeedBacks forwards the parameter map to
 * FeedBackService from the repository manager and returns the response stream for the caller to
 * subscribe to.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.FeedBack
import com.lantario.lawyerlive.mvp.contract.FeedBackContract
import com.lantario.lawyerlive.mvp.model.api.service.FeedBackService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class FeedBackModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FeedBackContract.Model {
    @Inject
    lateinit var mGson : Gson
    @Inject
    lateinit var mApplication : Application
    //获取意见反馈信息
    override fun getFeedBacks(params: Map<String, Any>): Observable<BaseResponse<FeedBack>> {
        // Nothing is cached here; each call builds a new stream, so the caller controls how often
        // the request is made.
        return mRepositoryManager.obtainRetrofitService(FeedBackService::class.java).getFeedBacks(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
