/*
 * Pairs getFeedBacks, which takes a map with Any values and emits BaseResponse<FeedBack>, with
 * loadFeedBacksSuccess, which takes that same type; getMyActivity returns a Context, not an
 * Activity.
 */
package com.lantario.lawyerlive.mvp.contract

import android.content.Context
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.FeedBack
import io.reactivex.Observable

interface FeedBackContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun loadFeedBacksSuccess(feedBacks: BaseResponse<FeedBack>)
        fun getMyActivity():Context
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model : IModel {
        fun getFeedBacks(params: Map<String, Any>): Observable<BaseResponse<FeedBack>>
    }
}
