/*
 * Retrofit interface for password endpoints. Each method posts the caller's string map as the
 * request body and gets a String payload back inside BaseResponse.
 */
package com.lantario.lawyerlive.mvp.model.api.service;

import com.lantario.lawyerlive.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 更改密码
 */

public interface ChangePwdService {
    /**
     * 修改密码
     * @param map
     * @return
     */
    @POST("lawyer/lawyer/pwd")
    Observable<BaseResponse<String>> changePwd(@Body Map<String,String> map);
    /**
     * Same request shape as changePwd but a different endpoint. The caller decides which keys the
     * map carries.
     */
    @POST("lawyer/lawyer/forgot")
    Observable<BaseResponse<String>> forgetPwd(@Body Map<String,String> map);
}
