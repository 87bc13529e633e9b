/*
 * Gathers seven Model calls and the View callbacks for their results. getVideo, getPersonNum,
 * getAnnex and getFeedBacks each emit the type that the matching load...Success method accepts.
 * saveScore and sendFeedBack emit BaseResponse<String>, but saveScoreSuccess and
 * sendFeedBackSuccess take no argument, so the View never receives that response body. stopPlay
 * has no callback at all.
 */
package com.lantario.lawyerlive.mvp.contract

import android.content.Context
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.lantario.lawyerlive.bean.Annex
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.FeedBack
import com.lantario.lawyerlive.bean.LiveInfo
import io.reactivex.Observable

interface LiveContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun loadVideoSuccess(videos: BaseResponse<LiveInfo>)
        fun loadPersonNumSuccess(result: BaseResponse<Int>)
        /**
         * Annex data arrives as a list inside BaseResponse.
         */
        fun loadAnnexsSuccess(result: BaseResponse<List<Annex>>)
        fun saveScoreSuccess()
        fun sendFeedBackSuccess()
        fun getActivity(): Context
        fun loadFeedBackSuccess(result: BaseResponse<FeedBack>)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model : IModel {
        /**
         * Takes the same type string and videoId pair as getAnnex.
         */
        fun getVideo(type: String,videoId:Int):Observable<BaseResponse<LiveInfo>>
        fun getPersonNum(videoId:Int):Observable<BaseResponse<Int>>
        fun getAnnex(type: String,videoId: Int):Observable<BaseResponse<List<Annex>>>
        fun saveScore(params: MutableMap<String, String>):Observable<BaseResponse<String>>
        fun sendFeedBack(params: MutableMap<String, String>):Observable<BaseResponse<String>>
        fun stopPlay():Observable<BaseResponse<String>>
        fun getFeedBacks(params: Map<String, Any>): Observable<BaseResponse<FeedBack>>
    }
}
