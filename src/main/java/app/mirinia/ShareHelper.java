/*
 * Opens a UMeng share board for a fixed web page. share first requests a fixed set of runtime
 * permissions on Android 6.0 and later. It then builds a web share with a thumbnail, title and
 * description, and shows it for QQ, WEIXIN, QZONE and WEIXIN_CIRCLE with a ShareResultListener
 * attached.
 */
package app.mirinia;

import android.Manifest;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

/**
 * 分享辅助类
 */
public class ShareHelper {

    public MainActivity activity;

    public ShareHelper(MainActivity activity){
        this.activity = activity;
    }

    /**
     * Static accessor through which ShareResultListener reaches the activity to show its toast.
     */
    public static MainActivity getActivity(ShareHelper shareHelper){
        return shareHelper.activity;
    }

    /**
     * 分享
     */
    public void share() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS};
            // The permission request is asynchronous and its result is not awaited: the share
            // board opens right after, whether or not anything is granted.
            ActivityCompat.requestPermissions(activity, mPermissionList, 123);
        }
        UMImage imageurl = new UMImage(activity, "https://test.edu-platform.example/images/collect/888/about.png");
        UMWeb web = new UMWeb("https://www.edu-platform.example");

        web.setTitle("【学途在线】一站式执业职称考试平台！");//标题
        web.setThumb(imageurl);  //缩略图
        web.setDescription("提供在线题库、押题密卷、考前冲刺等服务。");//描述

        ShareResultListener listener = new ShareResultListener(this);

        // The listener holds this helper, so a successful share can show a toast on the same
        // activity.
        new ShareAction(activity).withText("hello").withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(listener).open();
    }



}
