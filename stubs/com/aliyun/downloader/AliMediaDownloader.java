// Stand-in for the Aliyun player SDK (com.aliyun.player / com.aliyun.downloader / com.aliyun.utils), which no registry here serves; it plays nothing and downloads a video's file from the stand-in server (baodian.server, /vod/<vid>.mp4): only the members this app calls, reporting the states its callers wait for.
package com.aliyun.downloader;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Downloads a video by VidAuth: prepare() reports the video's one track, start() fetches the file
 * of the vid from the video service (the stand-in server) into the save directory as <vid>.mp4,
 * then reports the download at 100% and complete. The listeners hear on the main thread.
 */
public class AliMediaDownloader {
    public interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPreparedListener preparedListener;
    private OnErrorListener errorListener;
    private OnCompletionListener completionListener;
    private OnProgressListener progressListener;
    private VidAuth source;
    private int selectedIndex = -1;

    AliMediaDownloader() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
    }

    private String saveDir;

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public void prepare(VidAuth vidAuth) {
        this.source = vidAuth;
        main.post(() -> {
            if (preparedListener != null) {
                preparedListener.onPrepared(new MediaInfo(Collections.singletonList(new TrackInfo(0))));
            }
        });
    }

    public void selectItem(int index) {
        selectedIndex = index;
    }

    public void updateSource(VidAuth vidAuth) {
        this.source = vidAuth;
    }

    public void start() {
        if (source == null || selectedIndex < 0) {
            main.post(() -> {
                if (errorListener != null) {
                    errorListener.onError(new ErrorInfo(-1, "no source or no item selected", null));
                }
            });
            return;
        }
        String vid = source.getVid();
        new Thread(() -> {
            try (InputStream in = new URL(System.getProperty("baodian.server") + "/vod/" + vid + ".mp4?auth=" + source.getPlayAuth()).openStream()) {
                File dir = new File(saveDir);
                dir.mkdirs();
                Files.copy(in, new File(dir, vid + ".mp4").toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                main.post(() -> {
                    if (errorListener != null) {
                        errorListener.onError(new ErrorInfo(-2, String.valueOf(e), vid));
                    }
                });
                return;
            }
            main.post(() -> {
                if (progressListener != null) {
                    progressListener.onDownloadingProgress(100);
                    progressListener.onProcessingProgress(100);
                }
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            });
        }).start();
    }

    public void enableLog(boolean enable) {
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        preparedListener = null;
        errorListener = null;
        completionListener = null;
        progressListener = null;
    }
}
