/*
 * Joins map entries in the map's iteration order. Keys are appended unencoded, values are
 * form-encoded as UTF-8, and null values become empty.
 */
package com.fenvatec.ksbao.baselib.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 把参数拼成 url 的查询串：key1=value1&key2=value2（值经 URL 编码）
 */
public class UrlParamsUtil {

    /**
     * With a LinkedHashMap of a to "x y" and b to null, the result is a=x+y&b=, because URLEncoder
     * turns a space into '+'.
     */
    public static String toUrlParams(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // An empty map gives an empty string. The ampersand goes before every entry except the
            // first.
            if (builder.length() > 0) {
                builder.append('&');
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            try {
                value = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 总是支持
            }
            builder.append(entry.getKey()).append('=').append(value);
        }
        return builder.toString();
    }
}
