/*
 * Pairs three Model requests with View callbacks of matching types: getBestCourses with
 * loadBestCourses, getUserMsg with loadUserMsgSuccess, and getLiveHistory with
 * loadLiveHistorySuccess. Each request takes a mutable string map, and each result has its own
 * callback, so results may arrive in any order.
 */
package com.lantario.lawyerlive.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.BestCourses
import com.lantario.lawyerlive.bean.HomeLiveHistoryH
import com.lantario.lawyerlive.bean.StudyTimeBean
import io.reactivex.Observable

interface MineContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        /**
         * Best courses arrive as a list inside BaseResponse.
         */
        fun loadBestCourses(bestCourses: BaseResponse<List<BestCourses>>)
        fun getMyActivity():Activity
        fun loadUserMsgSuccess(lawyerInfo: BaseResponse<StudyTimeBean>)
        fun loadLiveHistorySuccess(liveHistories: BaseResponse<HomeLiveHistoryH>)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model : IModel {
        fun getBestCourses(params: MutableMap<String, String>):Observable<BaseResponse<List<BestCourses>>>
        fun getUserMsg(params: MutableMap<String, String>):Observable<BaseResponse<StudyTimeBean>>
        /**
         * Emits HomeLiveHistoryH, not the HomeLiveHistory type that CourseContract uses.
         */
        fun getLiveHistory(params: MutableMap<String, String>):Observable<BaseResponse<HomeLiveHistoryH>>
    }
}
