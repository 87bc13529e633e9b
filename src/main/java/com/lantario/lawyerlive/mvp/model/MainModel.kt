/*
 * Provides the main screen's presenter with a model that makes no requests; it holds only what
 * Dagger injects and relies on BaseModel for the repository manager and teardown.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.mvp.contract.MainContract

import javax.inject.Inject

@ActivityScope
class MainModel : BaseModel,MainContract.Model{

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }


}
