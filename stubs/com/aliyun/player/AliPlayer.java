// Stand-in for the Aliyun player SDK (com.aliyun.player / com.aliyun.downloader / com.aliyun.utils), which no registry here serves; it plays and downloads nothing: only the members this app calls, reporting the states its callers wait for.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliPlayer implements IPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private boolean hasSource;

    AliPlayer() {
    }

    @Override
    public void setDataSource(VidAuth source) {
        hasSource = true;
    }

    @Override
    public void setDataSource(UrlSource source) {
        hasSource = true;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void prepare() {
        if (hasSource && preparedListener != null) {
            main.post(preparedListener::onPrepared);
        }
    }

    /** plays nothing for a second of the main looper's clock, then reports completion, as a video ends after its play time */
    @Override
    public void start() {
        if (hasSource && completionListener != null) {
            main.postDelayed(completionListener::onCompletion, 1000);
        }
    }

    @Override
    public void stop() {
        main.removeCallbacksAndMessages(null);
    }

    @Override
    public void release() {
        stop();
        preparedListener = null;
        completionListener = null;
    }
}
