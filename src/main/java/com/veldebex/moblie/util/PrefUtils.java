package com.veldebex.moblie.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

/**
 * App-wide preferences. The Application calls init once; a bean is stored as JSON under its class
 * name.
 */
public class PrefUtils {

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when no bean of this class is saved.
     */
    public static <T> T getBean(Class<T> clazz) {
        String json = prefs.getString(clazz.getName(), null);
        return json == null ? null : JSON.parseObject(json, clazz);
    }

    public static void putBean(Object bean) {
        prefs.edit().putString(bean.getClass().getName(), JSON.toJSONString(bean)).apply();
    }

    public static int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void clear() {
        prefs.edit().clear().apply();
    }
}
