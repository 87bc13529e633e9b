package com.lantario.lawyerlive.mvp.model.api.service;

import com.lantario.lawyerlive.bean.BaseResponse;
import com.lantario.lawyerlive.bean.HomeLiveHistoryH;
import com.lantario.lawyerlive.bean.StudyTimeBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 获取用户信息
 */

public interface MineService {
    /**
     * 获取用户信息
     * @param map
     * @return
     */
    @GET("lawyer/lawyer/score/voucher")
    Observable<BaseResponse<StudyTimeBean>>getUserMsg(@QueryMap Map<String,String>map);

    /**
     * 获取观看历史
     * @param map
     * @return
     */
    @GET("lawyer/lawyer/score/historicalRecord")
    Observable<BaseResponse<HomeLiveHistoryH>>getLiveHistory(@QueryMap Map<String,String>map);
}
