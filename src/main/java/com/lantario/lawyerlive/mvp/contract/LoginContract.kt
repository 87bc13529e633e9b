/*
 * Declares a login call that sends a mutable string map and emits BaseResponse<LoginResponse>; the
 * View supplies its Activity and an RxPermissions instance for runtime permission requests, but no
 * login result callback is declared.
 */
package com.lantario.lawyerlive.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.LoginResponse
import io.reactivex.Observable

interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        //请求permission
        fun getRxPermissions(): RxPermissions

        fun getActivity(): Activity
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model : IModel {
        fun login(params: MutableMap<String, String>): Observable<BaseResponse<LoginResponse>>
    }
}
