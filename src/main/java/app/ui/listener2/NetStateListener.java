/*
 * Shows a toast through the activity when told the network dropped.
 */
package app.ui.listener2;

import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;

/**
 * 网络断开时提示
 */
public class NetStateListener {
    public final DbaseActivity activity;

    public NetStateListener(DbaseActivity activity) {
        this.activity = activity;
    }

    public void onNetChanged(boolean connected) {
        // A true value is ignored, so a reconnect shows nothing.
        if (!connected) {
            activity.showToast("网络连接已断开");
        }
    }
}
