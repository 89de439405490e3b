/*
 * Receives byte progress callbacks for an OSS put-object upload and writes each one to the debug
 * log under the PutObject tag.
 */
package app.mirinia;

import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * 头像上传进度，只记日志。
 */
public class UploadProgressListener implements OSSProgressCallback<PutObjectRequest> {
    public final ImageUploader uploader;

    public UploadProgressListener(ImageUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // currentSize counts the bytes sent so far out of totalSize, so 512 of 2048 is a quarter
        // done.
        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
    }
}
