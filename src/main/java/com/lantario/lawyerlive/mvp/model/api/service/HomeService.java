package com.lantario.lawyerlive.mvp.model.api.service;

import com.lantario.lawyerlive.bean.BaseResponse;
import com.lantario.lawyerlive.bean.HomeLiveHistory;
import com.lantario.lawyerlive.bean.LiveInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * home module
 */
public interface HomeService {
    /**
     * 获取首页列表
     * getHomeLiveHistories
     */
    @POST("msghistory/list.htm")
    Observable<BaseResponse<List<HomeLiveHistory>>> getHomeLiveHistories();

    /**
     * 获取正在直播信息
     */
    @GET("lawyer/video/live/getBeBeingLive")
    Observable<BaseResponse<LiveInfo>> getBeBeingLive();

    /**
     * 直播开始计数
     */
    @POST("lawyer/video/live/onPlay")
    Observable<BaseResponse<String>> startPlay();
}
