/*
 * Handles password reset: forgetPwd reuses ChangePwdService, the same interface ChangePwdModel
 * uses, and passes the read-only parameter map straight to its forgetPwd call.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.mvp.contract.ForgetPwdContract
import com.lantario.lawyerlive.mvp.model.api.service.ChangePwdService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ForgetPwdModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ForgetPwdContract.Model {
    @Inject
    lateinit var mGson : Gson
    @Inject
    lateinit var mApplication : Application
    /**
     * Changing ChangePwdService affects both this model and ChangePwdModel, since both build their
     * requests from it.
     */
    override fun forgetPwd(params: Map<String, String>): Observable<BaseResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(ChangePwdService::class.java).forgetPwd(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
