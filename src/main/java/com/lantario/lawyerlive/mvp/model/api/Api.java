package com.lantario.lawyerlive.mvp.model.api;

/**
 * 存放一些与 api 有关的东西, 如请求地址, 请求参数等.
 */
public interface Api {
    /**
     * Retrofit resolves relative endpoint paths against this base, so it must end with a slash.
     */
    String baseUrl = "https://api.service.example/";
    int RequestSuccess = 0;
    int tokenInv=20003;
    int RequestFailed = 9;
}
