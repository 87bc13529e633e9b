/*
 * Pairs getNotices, which takes a map with Any values and emits BaseResponse<Notice>, with
 * loadNoticesSuccess, which takes that same type; these signatures match HomeContract's notice
 * pair, except that getMyActivity returns an Activity.
 */
package com.lantario.lawyerlive.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.Notice
import io.reactivex.Observable

/**
 * The paged notice list, loaded as HomeFragment loads it.
 */
interface NoticeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun loadNoticesSuccess(notices: BaseResponse<Notice>)
        fun getMyActivity(): Activity
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model : IModel {
        fun getNotices(params: Map<String, Any>): Observable<BaseResponse<Notice>>
    }
}
