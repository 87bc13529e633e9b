package com.lantario.lawyerlive.mvp.model.api.service;

import com.lantario.lawyerlive.bean.BaseResponse;
import com.lantario.lawyerlive.bean.Notice;
import com.lantario.lawyerlive.bean.NoticeInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 获取公告信息
 */
public interface NoticeService {
    /**
     * 获取公告通知列表
     * @param map
     * @return
     */
    @GET("lawyer/notice/my")
    Observable<BaseResponse<Notice>> getNotices(@QueryMap Map<String,Object>map);

    /**
     * 获取公告信息
     */
    @GET("lawyer/notice/load")
    Observable<BaseResponse<NoticeInfo>>getNoticeInfo(@QueryMap Map<String,Object>map);

    /**
     * 浏览次数+1
     */
    @GET("lawyer/notice/view")
    Observable<BaseResponse<NoticeInfo>>lookNotice(@QueryMap Map<String,Object>map);
}
