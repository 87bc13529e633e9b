/*
 * Supplies the home screen's presenter with network calls. Each method looks up a Retrofit service
 * through the repository manager inherited from BaseModel and returns that service's Observable
 * unchanged, so errors, threading and parsing are left to whoever subscribes. Notices, the current
 * live broadcast, a viewer count and a start-play call come from three different service
 * interfaces, and no state is kept between calls apart from the injected fields.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.LiveInfo
import com.lantario.lawyerlive.bean.Notice
import com.lantario.lawyerlive.mvp.contract.HomeContract
import com.lantario.lawyerlive.mvp.model.api.service.HomeService
import com.lantario.lawyerlive.mvp.model.api.service.LiveService
import com.lantario.lawyerlive.mvp.model.api.service.NoticeService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment-scoped, unlike the other models here, so Dagger shares one instance within a
 * fragment-scoped component rather than an activity one.
 */
@FragmentScope
class HomeModel : BaseModel,HomeContract.Model{

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getNotices(params: Map<String, Any>): Observable<BaseResponse<Notice>> {
        return mRepositoryManager.obtainRetrofitService(NoticeService::class.java).getNotices(params)
    }

    override fun getBeingLive(): Observable<BaseResponse<LiveInfo>> {
        return mRepositoryManager.obtainRetrofitService(HomeService::class.java).getBeBeingLive()
    }

    override fun getPersonNum(videoId: Int): Observable<BaseResponse<Int>> {
        return mRepositoryManager.obtainRetrofitService(LiveService::class.java).getPersonNum(videoId)
    }

    override fun startPlay(): Observable<BaseResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(HomeService::class.java).startPlay()
    }

}
