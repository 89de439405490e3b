/*
 * Runs OnDataListener work on a background pool and reports back on the main thread. Each request
 * goes through run, which calls doInBackground on a pool thread. If that throws, onFailure is
 * posted with STATE_ERROR; otherwise the result is posted to onIntercept and then to onSuccess,
 * and an exception from onSuccess also ends in onFailure. Whether data is null picks the one- or
 * two-argument overloads. One instance serves the whole process.
 */
package com.norvetec.baodian.network.async;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步任务管理：后台执行 doInBackground，结果回到主线程
 */
public class AsyncTaskManager {

    /**
     * 无网络
     */
    public static final int STATE_NO_NETWORK = -1;

    /**
     * 执行出错
     */
    public static final int STATE_ERROR = -2;

    private static AsyncTaskManager instance;

    private final Context context;

    /**
     * A cached pool starts a new thread when none is idle, so requests run concurrently in no set
     * order.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private AsyncTaskManager(Context context) {
        // Keeping the application context stops the shared instance from holding on to a screen.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context is used; contexts passed later are ignored.
     */
    public static synchronized AsyncTaskManager getInstance(Context context) {
        if (instance == null) {
            instance = new AsyncTaskManager(context);
        }
        return instance;
    }

    public void request(int requestCode, OnDataListener listener) {
        request(requestCode, false, listener);
    }

    /**
     * @param isCheckNetwork 为 true 时先检查网络，无网络直接回调 onFailure
     */
    public void request(int requestCode, boolean isCheckNetwork, OnDataListener listener) {
        if (isCheckNetwork && !isNetworkConnected()) {
            // Called at once on the caller's thread with a null result, unlike the callbacks
            // posted to the main thread.
            listener.onFailure(requestCode, STATE_NO_NETWORK, null);
            return;
        }
        run(requestCode, null, listener);
    }

    /**
     * There is no network check here, and a null data map takes the same path as the no-data
     * overloads.
     */
    public void request(int requestCode, Map<String, Object> data, OnDataListener listener) {
        run(requestCode, data, listener);
    }

    private void run(final int requestCode, final Map<String, Object> data, final OnDataListener listener) {
        executor.execute(() -> {
            Object result;
            try {
                result = data == null ? listener.doInBackground(requestCode)
                        : listener.doInBackground(requestCode, data);
            } catch (Exception e) {
                handler.post(() -> listener.onFailure(requestCode, STATE_ERROR, e));
                return;
            }
            handler.post(() -> {
                // Returning true skips both onSuccess and onFailure.
                if (listener.onIntercept(requestCode, result)) {
                    return;
                }
                try {
                    if (data == null) {
                        listener.onSuccess(requestCode, result);
                    } else {
                        listener.onSuccess(requestCode, result, data);
                    }
                } catch (Exception e) {
                    // An exception thrown by onSuccess is reported as STATE_ERROR with that
                    // exception.
                    listener.onFailure(requestCode, STATE_ERROR, e);
                }
            });
        });
    }

    private boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No connectivity service, or no active network, counts as offline.
        return info != null && info.isConnected();
    }
}
