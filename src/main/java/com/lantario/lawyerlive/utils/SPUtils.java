package com.lantario.lawyerlive.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences (login token, lawyer id, user name...). Set up once with the app
 * context by AppLifecyclesImpl; a missing key reads as 0 or "".
 */
public class SPUtils {

    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("lawyerlive", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SPUtils(context.getApplicationContext());
    }

    public static SPUtils getInstance() {
        return instance;
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
