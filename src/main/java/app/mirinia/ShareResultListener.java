/*
 * Reports the outcome of a UMeng share started by ShareHelper. Success shows a short toast on the
 * helper's activity and logs; errors and cancels are only logged, and start does nothing.
 */
package app.mirinia;

import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享结果监听
 */
public class ShareResultListener implements UMShareListener {
    public final ShareHelper shareHelper;

    public ShareResultListener(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

        Toast.makeText(ShareHelper.getActivity(shareHelper), "分享成功", Toast.LENGTH_SHORT).show();
        Log.e("TASKLFGSLKFGSLKF", "SUCCESS");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // The throwable is not logged; only a fixed marker is.
        Log.e("TASKLFGSLKFGSLKF", "ERROR");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.e("TASKLFGSLKFGSLKF", "CANCEL");
    }
}
