/*
 * Retrofit interface for signing in: the caller's string map is posted as the body and a
 * LoginResponse comes back inside BaseResponse.
 */
package com.lantario.lawyerlive.mvp.model.api.service;

import com.lantario.lawyerlive.bean.BaseResponse;
import com.lantario.lawyerlive.bean.LoginResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 登录接口
 */

public interface LoginService {
    @POST("lawyer/lawyer/login")
    Observable<BaseResponse<LoginResponse>> login(@Body Map<String,String> map);
}
