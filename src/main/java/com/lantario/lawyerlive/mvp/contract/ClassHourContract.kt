/*
 * Pairs getData, which sends a mutable string map and emits BaseResponse<ClassHourBean>, with the
 * View's loadDataSuccess, which takes that same type; the View also exposes its Activity.
 */
package com.lantario.lawyerlive.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.ClassHourBean
import io.reactivex.Observable

interface ClassHourContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        val activity:Activity
        fun loadDataSuccess(data: BaseResponse<ClassHourBean>)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model : IModel {
        fun getData(params: MutableMap<String, String>):Observable<BaseResponse<ClassHourBean>>
    }
}
