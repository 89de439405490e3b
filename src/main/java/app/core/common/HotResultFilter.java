package app.core.common;

import android.content.Context;

import app.core.common.security.encrypt.EncryptManager;

/** The application's callback for EncryptManager (see there: nothing is decoded). */
public class HotResultFilter implements EncryptManager.Callback {
    public Context context;

    public HotResultFilter(Context context) {
        this.context = context;
    }
}
