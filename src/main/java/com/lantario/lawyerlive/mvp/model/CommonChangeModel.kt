/*
 * Sends updated lawyer information to the server: updateLawyer forwards the parameter map to
 * CommonChangeService and returns its BaseResponse<String> stream.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.mvp.contract.CommonChangeContract
import com.lantario.lawyerlive.mvp.model.api.service.CommonChangeService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CommonChangeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CommonChangeContract.Model {
    @Inject
    lateinit var mGson : Gson
    @Inject
    lateinit var mApplication : Application
    //更新律师信息
    override fun updateLawyer(params: MutableMap<String, String>): Observable<BaseResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(CommonChangeService::class.java).updateLawyer(params)
    }

    /**
     * Only calls the BaseModel teardown; any cleanup added here should keep the super call so the
     * base class teardown still runs.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
