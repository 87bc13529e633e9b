/*
 * Pairs three Model calls with a View that has two result callbacks: uploadImgSuccess matches
 * updateImg's BaseResponse<String>, and loadUserMsgSuccess matches getUserMsg's StudyTimeBean
 * response, while loginout has no callback.
 */
package com.lantario.lawyerlive.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.StudyTimeBean
import io.reactivex.Observable
import okhttp3.MultipartBody

interface SettingContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getActivity():Activity
        fun uploadImgSuccess(result: BaseResponse<String>)
        fun loadUserMsgSuccess(lawyerInfo: BaseResponse<StudyTimeBean>)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model : IModel {
        fun loginout(params: Map<String, String>):Observable<BaseResponse<String>>
        /**
         * Takes an OkHttp MultipartBody instead of a map, so the caller builds the whole multipart
         * body, file parts included.
         */
        fun updateImg(file: MultipartBody):Observable<BaseResponse<String>>
        fun getUserMsg(params: MutableMap<String, String>):Observable<BaseResponse<StudyTimeBean>>
    }
}
