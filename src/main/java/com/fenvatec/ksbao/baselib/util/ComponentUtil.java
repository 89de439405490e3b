/*
 * Static helpers that start the dialer or the QQ group page from any context, and show short
 * toasts.
 */
package com.fenvatec.ksbao.baselib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * 网页与各模块共用的小操作：拨打电话、加 QQ 群、提示
 */
public class ComponentUtil {

    /** 打开拨号界面 */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in. It places no call, so it
        // needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /** 用 QQ 加群（key 为网页给的安卓 key） */
    public static void joinQQGroup(Context context, String key) {
        Intent intent = new Intent();
        // The key is appended as given at the end of the already-encoded query.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // With no app to handle the intent, startActivity throws ActivityNotFoundException. The
        // catch turns that into a toast.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            showToast(context, "未安装手机QQ或安装的版本不支持");
        }
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
