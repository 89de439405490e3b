package app.sdk.core;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** Starts the libraries the app needs before its first screen. */
public class SdkManager {
    private static final SdkManager instance = new SdkManager();

    public static SdkManager getInstance() {
        return instance;
    }

    /** The utility library: Utils.getApp() (UserSession, ACache.get() ...) needs the application. */
    public void init(Application application) {
        Utils.init(application);
    }
}
