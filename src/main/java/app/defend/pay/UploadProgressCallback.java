/*
 * Shows a waiting toast on each progress event before the last byte; for example, events at 50 of
 * 100 and 100 of 100 produce one toast, because the final event has currentSize equal to
 * totalSize.
 */
package app.defend.pay;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Oss 上传进度回调
 */
public class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {

    public final AudioUploader uploader;

    public UploadProgressCallback(AudioUploader audioUploader){
        this.uploader = audioUploader;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

        if(currentSize < totalSize){
            ToastUtils.showShort("上传中，请稍后...");
        }
    }
}
