/*
 * Backs the live screen's presenter with its network calls: video details, attachments, viewer
 * count, feedback listing and posting, score saving and stopping playback. Each method obtains the
 * matching Retrofit service from the inherited repository manager and returns its Observable as
 * is, so no request is sent until the presenter subscribes. Video details and attachments take the
 * same type and video id pair, while the feedback and score calls forward caller-built parameter
 * maps unchanged.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.Annex
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.FeedBack
import com.lantario.lawyerlive.bean.LiveInfo
import com.lantario.lawyerlive.mvp.contract.LiveContract
import com.lantario.lawyerlive.mvp.model.api.service.FeedBackService
import com.lantario.lawyerlive.mvp.model.api.service.LiveService

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LiveModel : BaseModel, LiveContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The type and videoId are passed to LiveService.getVideo in this order; getAnnex below
     * forwards the same pair in the same order.
     */
    override fun getVideo(type: String, videoId: Int): Observable<BaseResponse<LiveInfo>> {
        return mRepositoryManager.obtainRetrofitService(LiveService::class.java).getVideo(type, videoId)
    }

    override fun getAnnex(type: String, videoId: Int): Observable<BaseResponse<List<Annex>>> {
        return mRepositoryManager.obtainRetrofitService(LiveService::class.java).getAnnex(type, videoId)
    }

    override fun getPersonNum(videoId: Int): Observable<BaseResponse<Int>> {
        return mRepositoryManager.obtainRetrofitService(LiveService::class.java).getPersonNum(videoId)
    }

    override fun getFeedBacks(params: Map<String, Any>): Observable<BaseResponse<FeedBack>> {
        return mRepositoryManager.obtainRetrofitService(FeedBackService::class.java).getFeedBacks(params)
    }

    /**
     * Takes a MutableMap here, while getFeedBacks takes a read-only Map<String, Any>; either way
     * the map reference itself is forwarded, not copied.
     */
    override fun sendFeedBack(params: MutableMap<String, String>): Observable<BaseResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(FeedBackService::class.java).sendFeedBack(params)
    }

    override fun saveScore(params: MutableMap<String, String>): Observable<BaseResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(LiveService::class.java).saveScore(params)
    }

    override fun stopPlay(): Observable<BaseResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(LiveService::class.java).stopPlay()
    }

}
