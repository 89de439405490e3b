/*
 * Static Gson helpers sharing one Gson instance; the Type overload lets callers parse generic
 * targets, such as a list type taken from a TypeToken.
 */
package app.presenter;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * json 解析工具
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
