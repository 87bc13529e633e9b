/*
 * Provides folder data to a fragment: loadFolders hands its parameters to getFolder on
 * FolderService and returns a VideoFolder response, with one instance per fragment-scoped
 * component.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.VideoFolder
import com.lantario.lawyerlive.mvp.contract.FolderContract
import com.lantario.lawyerlive.mvp.model.api.service.FolderService
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class FolderModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FolderContract.Model {
    @Inject
    lateinit var mApplication : Application
    @Inject
    lateinit var mGson : Gson
    override fun loadFolders(params: Map<String, Any>): Observable<BaseResponse<VideoFolder>> {
        // The method name differs from the service's getFolder, so renaming either side means
        // updating this call together with the contract method it overrides.
        return mRepositoryManager.obtainRetrofitService(FolderService::class.java).getFolder(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
