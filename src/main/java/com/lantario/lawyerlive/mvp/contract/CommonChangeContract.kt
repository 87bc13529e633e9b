/*
 * Declares the Model call updateLawyer, which sends a mutable string map and emits
 * BaseResponse<String>, and a View that only exposes its Activity; no success callback is
 * declared.
 */
package com.lantario.lawyerlive.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.lantario.lawyerlive.bean.BaseResponse
import io.reactivex.Observable

interface CommonChangeContract{
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        val activity: Activity
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model : IModel {
        fun updateLawyer(params: MutableMap<String, String>): Observable<BaseResponse<String>>
    }
}
