/*
 * Converts between JSON text and objects through one shared Gson instance, which Gson allows to be
 * used from several threads.
 */
package com.lantario.lawyerlive.utils;

import com.google.gson.Gson;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T parse(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJsonString(Object obj) {
        return GSON.toJson(obj);
    }
}
