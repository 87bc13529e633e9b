/*
 * Backs a fragment screen but declares no request methods; it only carries injected Gson and
 * Application fields and the base teardown.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.mvp.contract.FaguiContract
import javax.inject.Inject

@FragmentScope
class FaguiModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FaguiContract.Model {
    @Inject
    lateinit var mApplication : Application
    @Inject
    lateinit var mGson : Gson

    /**
     * Delegates entirely to the BaseModel teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
