package com.lantario.lawyerlive.mvp.model.api.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载服务
 */

public interface DownloadService {
    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url);
}
