/*
 * Fragment-scoped model for the Susong screen that declares no data calls of its own. It only
 * passes the repository manager to BaseModel and receives Gson and Application through field
 * injection.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.mvp.contract.SusongContract
import javax.inject.Inject

@FragmentScope
class SusongModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SusongContract.Model {


    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
