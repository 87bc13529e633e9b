/*
 * Loads course lists for a fragment: loadCourses passes its parameters to getCourse on
 * CourseService and returns a HomeLiveHistory response, with one instance per fragment-scoped
 * component.
 */
package com.lantario.lawyerlive.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.HomeLiveHistory
import com.lantario.lawyerlive.mvp.contract.CourseContract
import com.lantario.lawyerlive.mvp.model.api.service.CourseService
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class CourseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CourseContract.Model {
    @Inject
    lateinit var mApplication : Application
    @Inject
    lateinit var mGson : Gson

    /**
     * Values are typed Any and nothing is converted or checked here, so turning each value into a
     * request parameter is left to the service.
     */
    override fun loadCourses(params: Map<String, Any>): Observable<BaseResponse<HomeLiveHistory>> {
        return mRepositoryManager.obtainRetrofitService(CourseService::class.java).getCourse(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
