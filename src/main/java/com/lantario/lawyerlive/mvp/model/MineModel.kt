/*
 * Fetches the data for the personal page. User study-time details and live history come from
 * MineService, and the best-courses list comes from CourseService, each obtained from the
 * inherited repository manager. Every method returns the service's Observable without mapping, so
 * the caller sees the raw BaseResponse wrapper.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.BestCourses
import com.lantario.lawyerlive.bean.HomeLiveHistoryH
import com.lantario.lawyerlive.bean.StudyTimeBean
import com.lantario.lawyerlive.mvp.contract.MineContract
import com.lantario.lawyerlive.mvp.model.api.service.CourseService
import com.lantario.lawyerlive.mvp.model.api.service.MineService

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MineModel : BaseModel,MineContract.Model{

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getUserMsg(params: MutableMap<String, String>): Observable<BaseResponse<StudyTimeBean>> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getUserMsg(params)
    }

    /**
     * Unlike its siblings, this passes params.toMap(), a new read-only copy, so changes the caller
     * makes to the mutable map afterwards do not reach the CourseService call.
     */
    override fun getBestCourses(params: MutableMap<String, String>): Observable<BaseResponse<List<BestCourses>>> {
        return mRepositoryManager.obtainRetrofitService(CourseService::class.java).getBestCourses(params.toMap())
    }

    override fun getLiveHistory(params: MutableMap<String, String>): Observable<BaseResponse<HomeLiveHistoryH>> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getLiveHistory(params)
    }

}
