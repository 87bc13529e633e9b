/*
 * Gives the live-history presenter a model with no requests of its own; it only receives the
 * repository manager, Gson and Application from Dagger and leaves teardown to BaseModel.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.mvp.contract.LiveHistoryContract

import javax.inject.Inject

@ActivityScope
class LiveHistoryModel : BaseModel,LiveHistoryContract.Model{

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
