/*
 * Sends the login request for its presenter: the caller's parameter map goes straight to
 * LoginService through the inherited repository manager. The Observable of the wrapped
 * LoginResponse is returned untouched, leaving error handling and threading to the subscriber.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.LoginResponse
import com.lantario.lawyerlive.mvp.contract.LoginContract
import com.lantario.lawyerlive.mvp.model.api.service.LoginService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity-scoped, so Dagger shares one instance within an activity-scoped component.
 */
@ActivityScope
class LoginModel : BaseModel,LoginContract.Model{

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun login(params: MutableMap<String, String>): Observable<BaseResponse<LoginResponse>> {
        return mRepositoryManager.obtainRetrofitService(LoginService::class.java).login(params)
    }


}
