package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.mvp.contract.NoticeContract
import javax.inject.Inject

/**
 * One instance per activity scope; it only holds injected helpers and its destroy hook adds
 * nothing beyond the base.
 */
@ActivityScope
class NoticeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NoticeContract.Model {


    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
