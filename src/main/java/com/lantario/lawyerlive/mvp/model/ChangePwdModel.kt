/*
 * Gives the change-password screen its data: changePwd hands the caller's parameter map to the
 * Retrofit service obtained from the repository manager and returns the response stream untouched.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.mvp.contract.ChangePwdContract
import com.lantario.lawyerlive.mvp.model.api.service.ChangePwdService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ChangePwdModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChangePwdContract.Model {
    /**
     * Field injection runs after the constructor, so reading this or mApplication before Dagger
     * has injected the instance throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson : Gson
    @Inject
    lateinit var mApplication : Application
    //修改密码
    override fun changePwd(params: MutableMap<String, String>): Observable<BaseResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(ChangePwdService::class.java).changePwd(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
