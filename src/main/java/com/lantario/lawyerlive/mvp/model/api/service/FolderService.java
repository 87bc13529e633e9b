package com.lantario.lawyerlive.mvp.model.api.service;

import com.lantario.lawyerlive.bean.BaseResponse;
import com.lantario.lawyerlive.bean.VideoFolder;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 获取资料
 */

public interface FolderService {
    /**
     * 获取资料集合
     * @param map
     * @return
     */
    @POST("lawyer/video/videoType/find")
    Observable<BaseResponse<VideoFolder>> getFolder(@Body Map<String,Object>map);
}
