package com.lantario.lawyerlive.mvp.model.api.service;

import com.lantario.lawyerlive.bean.BaseResponse;
import com.lantario.lawyerlive.bean.FeedBack;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 聊天接口
 */

public interface FeedBackService {
    /**
     * 聊天反馈集合
     *
     * @param map
     * @return
     */
    @GET("lawyer/video/live/msg/find")
    Observable<BaseResponse<FeedBack>> getFeedBacks(@QueryMap Map<String, Object> map);

    /**
     * 发送聊天
     *
     * @param map
     * @return
     */
    @POST("lawyer/video/live/msg/save")
    Observable<BaseResponse<String>> sendFeedBack(@Body Map<String,String> map);
}
