/*
 * Serves a help-center screen without any request methods; it holds injected Gson and Application
 * fields and runs the base teardown on destroy.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.mvp.contract.HelpCenterContract
import javax.inject.Inject

@ActivityScope
class HelpCenterModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HelpCenterContract.Model {
    /**
     * Both fields are set by field injection, so they can only be used after Dagger has injected
     * this instance.
     */
    @Inject
    lateinit var mGson : Gson
    @Inject
    lateinit var mApplication : Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
