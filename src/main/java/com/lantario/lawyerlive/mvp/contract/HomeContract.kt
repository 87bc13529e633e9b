/*
 * Gathers four Model calls and their View callbacks: getBeingLive, getPersonNum and getNotices
 * each emit the type that loadBeingLiveSuccess, loadPersonNumSuccess and loadNoticesSuccess
 * accept, while startPlay has no callback. Each callback is separate, so the interfaces set no
 * order among the requests.
 */
package com.lantario.lawyerlive.mvp.contract

import android.content.Context
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.LiveInfo
import com.lantario.lawyerlive.bean.Notice
import io.reactivex.Observable

interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun loadBeingLiveSuccess(beingLive: BaseResponse<LiveInfo>)
        fun getMyActivity():Context
        fun loadPersonNumSuccess(result: BaseResponse<Int>)
        fun loadNoticesSuccess(notices: BaseResponse<Notice>)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model : IModel {
        fun getBeingLive():Observable<BaseResponse<LiveInfo>>
        fun startPlay():Observable<BaseResponse<String>>
        /**
         * Takes the video id as a plain Int rather than a parameter map, unlike getNotices.
         */
        fun getPersonNum(videoId:Int):Observable<BaseResponse<Int>>
        /**
         * Params are Map<String, Any>.
         */
        fun getNotices(params: Map<String, Any>):Observable<BaseResponse<Notice>>
    }
}
