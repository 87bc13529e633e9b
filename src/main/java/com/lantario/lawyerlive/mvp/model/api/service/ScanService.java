/*
 * Retrofit interface that posts a string map to confirm a scan-code login and returns a String
 * payload.
 */
package com.lantario.lawyerlive.mvp.model.api.service;

import com.lantario.lawyerlive.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 扫码登录
 */
public interface ScanService {
    @POST("lawyer/lawyer/appScanCodeLogin")
    Observable<BaseResponse<String>>scan(@Body Map<String,String>map);
}
