package com.norvetec.baodian.utils;

import java.util.Locale;

/**
 * 存储大小换算
 */
public class FileSizeUtil {

    /**
     * 兆转成吉，保留两位小数
     */
    public static String formatGb(long mb) {
        return String.format(Locale.CHINA, "%.2f", mb / 1024f);
    }
}
