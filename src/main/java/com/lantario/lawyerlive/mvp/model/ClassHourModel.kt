/*
 * Fetches study-hour records as a ClassHourBean: getData passes the parameter map to
 * ClassHourService through the repository manager, with one instance per activity-scoped
 * component.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.ClassHourBean
import com.lantario.lawyerlive.mvp.contract.ClassHourContract
import com.lantario.lawyerlive.mvp.model.api.service.ClassHourService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ClassHourModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ClassHourContract.Model {
    @Inject
    lateinit var mGson : Gson
    @Inject
    lateinit var mApplication : Application
    //获取学时数据
    override fun getData(params: MutableMap<String, String>): Observable<BaseResponse<ClassHourBean>> {
        // The map goes to the service as given, so an empty or incomplete map is sent unchanged
        // and any rejection shows up in the response or as an error on the stream.
        return mRepositoryManager.obtainRetrofitService(ClassHourService::class.java).getData(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
