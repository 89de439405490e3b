/*
 * Lifecycle callbacks for playback; after an OSS upload, UploadCompletedCallback calls onSaved.
 */
package app.callback;

/**
 * @Description :模拟点播播放回调
 */
public interface PlaybackListener {
    void onSaved(String filePath, int audioLen, String styleType);

    void onFinish();

    void onError();

    void onStart();

    void onStop();
}
