package com.lantario.lawyerlive.app;

import com.lantario.lawyerlive.constants.Constans;
import com.lantario.lawyerlive.utils.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the saved login token (header "token") with every API request once the user is logged in.
 */
public class ApiInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SPUtils.getInstance().getString(Constans.TOKEN);
        if (token != null && !token.isEmpty()) {
            request = request.newBuilder().header(Constans.TOKEN, token).build();
        }
        return chain.proceed(request);
    }
}
