/*
 * Gives the settings screen's presenter three network calls: logout, fetching user details with
 * study time, and uploading an image. Each one asks the repository manager for SettingService and
 * returns the resulting Observable untouched. No threading, retry or error handling is applied, so
 * the subscribing presenter decides all of those.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.StudyTimeBean
import com.lantario.lawyerlive.mvp.contract.SettingContract
import com.lantario.lawyerlive.mvp.model.api.service.SettingService
import io.reactivex.Observable
import okhttp3.MultipartBody
import javax.inject.Inject

@ActivityScope
class SettingModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SettingContract.Model {


    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The contract names this loginout while the service method it calls is logout, so callers use
     * the contract's name.
     */
    override fun loginout(params: Map<String, String>): Observable<BaseResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(SettingService::class.java).logout(params)
    }

    /**
     * The map is only forwarded and never changed here, even though the parameter type allows
     * changes.
     */
    override fun getUserMsg(params: MutableMap<String, String>): Observable<BaseResponse<StudyTimeBean>> {
        return mRepositoryManager.obtainRetrofitService(SettingService::class.java).getUserMsg(params)
    }

    /**
     * The multipart body is sent exactly as the caller built it, so its parts and field names are
     * set outside this method.
     */
    override fun updateImg(file: MultipartBody): Observable<BaseResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(SettingService::class.java).updateImg(file)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
