/*
 * Retrofit interface that reads class-hour data, sending every map entry as a URL query parameter.
 */
package com.lantario.lawyerlive.mvp.model.api.service;

import com.lantario.lawyerlive.bean.BaseResponse;
import com.lantario.lawyerlive.bean.ClassHourBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 获取网络课时
 */
public interface ClassHourService {
    /**
     * An empty map sends no query parameters. The result arrives wrapped as BaseResponse of
     * ClassHourBean.
     */
    @GET("lawyer/lawyer/score/view")
    Observable<BaseResponse<ClassHourBean>> getData(@QueryMap Map<String,String> map);
}
