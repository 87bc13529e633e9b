/*
 * Retrofit interface for live-video screens: online viewer count, loading a video or its
 * attachments by type and id, a stop-play notice, and saving a score. The GET methods send their
 * arguments as named query parameters, and Retrofit omits any that are null. Both POST methods
 * return a String payload.
 */
package com.lantario.lawyerlive.mvp.model.api.service;

import com.lantario.lawyerlive.bean.Annex;
import com.lantario.lawyerlive.bean.BaseResponse;
import com.lantario.lawyerlive.bean.LiveInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 获取直播信息
 */

public interface LiveService {
    /**
     * @param liveId 根据直播Id获取用户
     * @return
     */
    @GET("lawyer/video/live/getOnlineNumber")
    Observable<BaseResponse<Integer>> getPersonNum(@Query("id") Integer liveId);

    /**
     * 获取直播信息
     * @param videoId
     * @return
     */
    @GET("lawyer/video/load")
    Observable<BaseResponse<LiveInfo>> getVideo(@Query("type") String type, @Query("videoId") Integer videoId);

    /**
     * @param type
     * @return
     */
    @GET("lawyer/video/file/find")
    Observable<BaseResponse<List<Annex>>> getAnnex(@Query("type") String type, @Query("liveId") Integer liveId);

    /**
     * 直播暂停计数
     */
    @POST("lawyer/video/live/stopPlay")
    Observable<BaseResponse<String>> stopPlay();

    /**
     * Unlike the other methods here, this one posts a string map as the request body, so the
     * caller supplies whatever keys the endpoint reads.
     */
    @POST("lawyer/lawyer/score/save")
    Observable<BaseResponse<String>> saveScore(@Body Map<String,String>map);
}
