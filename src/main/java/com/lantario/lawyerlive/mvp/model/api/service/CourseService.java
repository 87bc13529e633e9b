package com.lantario.lawyerlive.mvp.model.api.service;

import com.lantario.lawyerlive.bean.BaseResponse;
import com.lantario.lawyerlive.bean.BestCourses;
import com.lantario.lawyerlive.bean.HomeLiveHistory;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 课程接口
 */

public interface CourseService {
    /**
     * 获取直播课程
     *
     * @return
     */
    @GET("lawyer/video/find")
    Observable<BaseResponse<HomeLiveHistory>> getCourse(@QueryMap Map<String, Object> map);

    /**
     * 获取最佳课程
     * @param map
     * @return
     */
    @GET("lawyer/lawyer/score/excellentCourse")
    Observable<BaseResponse<List<BestCourses>>> getBestCourses(@QueryMap Map<String, Object> map);
}
