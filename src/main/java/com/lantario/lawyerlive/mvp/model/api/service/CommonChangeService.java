/*
 * Retrofit interface that updates lawyer profile fields; the caller puts them in the map posted as
 * the request body.
 */
package com.lantario.lawyerlive.mvp.model.api.service;

import com.lantario.lawyerlive.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 更新用户信息
 */

public interface CommonChangeService {
    @POST("lawyer/lawyer/update")
    Observable<BaseResponse<String>> updateLawyer(@Body Map<String,String> map);
}
