/*
 * Retrofit interface for the settings screen. logout posts a string map, getUserMsg sends its map
 * as query parameters, and updateImg uploads a multipart body.
 */
package com.lantario.lawyerlive.mvp.model.api.service;

import com.lantario.lawyerlive.bean.BaseResponse;
import com.lantario.lawyerlive.bean.StudyTimeBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 设置模块
 */

public interface SettingService {
    /**
     * 退出登录
     *
     * @return
     */
    @POST("lawyer/lawyer/logout")
    Observable<BaseResponse<String>> logout(@Body Map<String,String> map);


    /**
     * 获取用户信息
     * @param map
     * @return
     */
    @GET("lawyer/lawyer/score/voucher")
    Observable<BaseResponse<StudyTimeBean>>getUserMsg(@QueryMap Map<String,String>map);
    /**
     * The whole MultipartBody is the request body, so the caller must build its parts before
     * calling.
     */
    @POST("lawyer/lawyer/headImg")
    Observable<BaseResponse<String>> updateImg(@Body MultipartBody file);
}
