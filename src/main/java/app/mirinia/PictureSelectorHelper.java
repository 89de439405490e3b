package app.mirinia;

import android.app.Activity;

import b.o.a.a.A;
import b.o.a.a.d.b_2;

/**
 * 图片选择工具类
 */
public class PictureSelectorHelper {

    /**
     * 图片选择器
     */
    public static void openImagePicker(Activity activity, int maxCount) {
        // This chain and the one in openImagePickerNoCrop must stay in step. They differ only in
        // .c(true) after .a(0.5f) and .a(true) after .e(false).
        A.a(activity)
                .b(b_2.c())
                .d(maxCount)
                .e(1)
                .c(4)
                .h(2)
                .m(true)
                .g(true)
                .b(".png")
                .j(true)
                .a(0.5f)
                .c(true)
                .b(true)
                .c(16, 9)
                .f(false)
                .i(true)
                .e(false)
                .a(true)
                .q(false)
                .r(false)
                .k(false)
                .l(true)
                .a(90)
                .f(100)
                .s(true)
                .o(false)
                .p(true)
                .j(15)
                .k(10)
                .h(false)
                .q(false)
                .b(188);

    }

    /**
     * 图片选择器
     */
    public static void openImagePickerNoCrop(Activity activity, int maxCount) {
        // Differs from openImagePicker only in .c(false) after .a(0.5f) and .a(false) after
        // .e(false). maxCount goes to .d in both.
        A.a(activity)
                .b(b_2.c())
                .d(maxCount)
                .e(1)
                .c(4)
                .h(2)
                .m(true)
                .g(true)
                .b(".png")
                .j(true)
                .a(0.5f)
                .c(false)
                .b(true)
                .c(16, 9)
                .f(false)
                .i(true)
                .e(false)
                .a(false)
                .q(false)
                .r(false)
                .k(false)
                .l(true)
                .a(90)
                .f(100)
                .s(true)
                .o(false)
                .p(true)
                .j(15)
                .k(10)
                .h(false)
                .q(false)
                .b(188);

    }
}
