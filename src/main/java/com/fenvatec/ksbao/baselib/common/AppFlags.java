/*
 * Seven static booleans shared across the whole process. Each starts false, as Java sets static
 * fields by default.
 */
package com.fenvatec.ksbao.baselib.common;

/**
 * 全局状态标记，引导页结束进入首页时全部重置为 false
 */
public class AppFlags {
    public static boolean flagCa;
    public static boolean flagDa;
    public static boolean flagEa;
    public static boolean flagFa;
    public static boolean flagGa;
    public static boolean flagHa;
    public static boolean flagIa;
}
