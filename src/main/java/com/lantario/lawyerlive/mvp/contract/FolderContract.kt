/*
 * Pairs loadFolders, which takes a map with Any values and emits BaseResponse<VideoFolder>, with
 * the View's loadFoldersSuccess, which accepts that exact type, so no conversion is needed between
 * them; getMyActivity returns a Context.
 */
package com.lantario.lawyerlive.mvp.contract

import android.content.Context
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.lantario.lawyerlive.bean.BaseResponse
import com.lantario.lawyerlive.bean.VideoFolder
import io.reactivex.Observable

interface FolderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        /**
         * Receives the BaseResponse<VideoFolder> emitted by loadFolders.
         */
        fun loadFoldersSuccess(result: BaseResponse<VideoFolder>)
        fun getMyActivity():Context
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model : IModel {
        fun loadFolders(params: Map<String, Any>): Observable<BaseResponse<VideoFolder>>
    }
}
