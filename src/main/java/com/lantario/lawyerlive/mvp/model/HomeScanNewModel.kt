/*
 * Wraps a single scan request for its presenter: the string parameters go straight to ScanService
 * through the inherited repository manager, and the resulting Observable is returned without any
 * transformation.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.mvp.contract.HomeScanNewContract
import com.lantario.lawyerlive.mvp.model.api.service.ScanService

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class HomeScanNewModel : BaseModel,HomeScanNewContract.Model{


    /**
     * Dagger sets this after the constructor runs; as a lateinit property, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)


    override fun onDestroy() {
        super.onDestroy()
    }


    override fun scan(params: Map<String, String>): Observable<BaseResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(ScanService::class.java).scan(params)
    }



}
