/*
 * Supplies study-hour data for its screen by forwarding the parameter map to getUserMsg on
 * MineService, which yields a StudyTimeBean wrapped in BaseResponse.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.StudyTimeBean
import com.lantario.lawyerlive.mvp.contract.ClassHourInfoContract
import com.lantario.lawyerlive.mvp.model.api.service.MineService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ClassHourInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ClassHourInfoContract.Model {
    @Inject
    lateinit var mGson : Gson
    @Inject
    lateinit var mApplication : Application
    //获取学时数据
    override fun getUserMsg(params: MutableMap<String, String>): Observable<BaseResponse<StudyTimeBean>> {
        // No scheduler or error handling is applied here, so the caller picks the threads and
        // handles failures when it subscribes to the returned stream.
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getUserMsg(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
