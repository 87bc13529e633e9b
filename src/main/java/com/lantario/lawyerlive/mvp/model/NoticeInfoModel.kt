/*
 * Loads one notice for its presenter through NoticeService. getNoticeInfo and lookNotice call two
 * different service methods, yet both yield a BaseResponse wrapping NoticeInfo. The string maps
 * are forwarded unchanged and the Observables are returned as built, so the order of the two calls
 * is left to the presenter.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.NoticeInfo
import com.lantario.lawyerlive.mvp.contract.NoticeInfoContract
import com.lantario.lawyerlive.mvp.model.api.service.NoticeService

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class NoticeInfoModel : BaseModel,NoticeInfoContract.Model{

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getNoticeInfo(params: Map<String, String>): Observable<BaseResponse<NoticeInfo>> {
        return mRepositoryManager.obtainRetrofitService(NoticeService::class.java).getNoticeInfo(params)
    }


    /**
     * Shares its parameter type and result type with getNoticeInfo; only the NoticeService method
     * it calls differs.
     */
    override fun lookNotice(params: Map<String, String>): Observable<BaseResponse<NoticeInfo>> {
        return mRepositoryManager.obtainRetrofitService(NoticeService::class.java).lookNotice(params)
    }
}
