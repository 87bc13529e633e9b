/*
 * Declares two Model calls over read-only string maps, getNoticeInfo and lookNotice, and both emit
 * BaseResponse<NoticeInfo>; the View has a single callback of that type, plus getMyActivity.
 */
package com.lantario.lawyerlive.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.NoticeInfo
import io.reactivex.Observable

interface NoticeInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun loadNoticeInfoSuccess(result: BaseResponse<NoticeInfo>)

        fun getMyActivity():Activity
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model : IModel {
        fun getNoticeInfo(params: Map<String, String>):Observable<BaseResponse<NoticeInfo>>
        fun lookNotice(params: Map<String,String>):Observable<BaseResponse<NoticeInfo>>
    }
}
