// Stand-in for NetStatusBus (com.sunchen.netbus), which no registry here serves: only the members this app calls.
package com.sunchen.netbus.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sunchen.netbus.NetStatusBus;
import com.sunchen.netbus.type.NetType;

public class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable() {
        return getNetType() != NetType.NONE;
    }

    /** The type of the connected network, NONE when there is none. */
    public static NetType getNetType() {
        ConnectivityManager cm = (ConnectivityManager) NetStatusBus.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MOBILE;
    }
}
