/*
 * Fetches the notice list for the notice screen's presenter. It forwards the caller's parameter
 * map to a Retrofit service that the injected repository manager supplies, and returns that
 * response stream unchanged.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.mvp.contract.NoticeContract
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.Notice
import com.lantario.lawyerlive.mvp.model.api.service.NoticeService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * One instance per activity scope; getNotices goes to the same NoticeService call as Home's.
 */
@ActivityScope
class NoticeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NoticeContract.Model {
    /**
     * Nothing is scheduled, retried or caught here, so the subscriber must pick threads and handle
     * errors itself.
     */
    override fun getNotices(params: Map<String, Any>): Observable<BaseResponse<Notice>> {
        return mRepositoryManager.obtainRetrofitService(NoticeService::class.java).getNotices(params)
    }

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Teardown is left entirely to BaseModel, and nothing else is released here.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
