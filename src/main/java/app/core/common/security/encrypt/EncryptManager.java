package app.core.common.security.encrypt;

import android.content.Context;

/**
 * Set up at start for the app's hidden (encrypted) data. Kept to the minimum its one caller
 * (MyApplication) needs to start: it records the name, the directory and the callback, and
 * decodes nothing.
 */
public class EncryptManager {
    private static EncryptManager instance;

    public Context context;
    public String name;
    public String dir;
    public Callback callback;

    /** Told about the hidden data; nothing is reported as nothing is decoded. */
    public interface Callback {
    }

    public static EncryptManager getInstance(Context context) {
        if (instance == null) {
            instance = new EncryptManager(context.getApplicationContext());
        }
        return instance;
    }

    private EncryptManager(Context context) {
        this.context = context;
    }

    public EncryptManager init(String name, String dir) {
        this.name = name;
        this.dir = dir;
        return this;
    }

    public EncryptManager setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }
}
