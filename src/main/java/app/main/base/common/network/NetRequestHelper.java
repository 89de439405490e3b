/*
 * Each connectivity broadcast becomes one callback that says whether the device is connected right
 * now. That state is queried fresh from NetworkUtils, not read from the intent.
 */
package app.main.base.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.NetworkUtils;

import app.ui.listener2.NetStateListener;

/**
 * 网络状态监听：a 设置回调，b 开始监听，c 停止监听
 */
public class NetRequestHelper extends BroadcastReceiver {

    public final Context context;
    public NetStateListener listener;

    public NetRequestHelper(Context context) {
        this.context = context;
    }

    public void a(NetStateListener listener) {
        this.listener = listener;
    }

    public void b() {
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Only valid after b on the same context; unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    public void c() {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before a is called are dropped.
        if (listener != null) {
            listener.onNetChanged(NetworkUtils.isConnected());
        }
    }
}
