/*
 * Receives the OSS put outcome for one upload. Success reports the file's public URL, recorded
 * length and style type to the PlaybackListener, while failure only shows a toast.
 */
package app.defend.pay;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Oss 上传结果回调
 */
public class UploadCompletedCallback
        implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    public final AudioUploader uploader;
    public final String objectKey;
    public final int audioLength;

    public UploadCompletedCallback(AudioUploader audioUploader, String objectKey, int audioLength){

        this.uploader = audioUploader;
        this.objectKey = objectKey;
        this.audioLength = audioLength;
    }

    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {

        // Uses the same URL prefix and key as the filePath field that AudioUploader put in the
        // server callback body, so both refer to one file.
        String filePath =
                "http://user-files.example/" + objectKey;

        uploader.callback.onSaved(
                filePath, audioLength, uploader.bean.getStyleType());
    }

    /**
     * The listener gets no call on failure, so onError is not called from here and the caller sees
     * nothing beyond the toast.
     */
    @Override
    public void onFailure(PutObjectRequest putObjectRequest,
                          ClientException e,
                          ServiceException e1) {
        // Request exception

        ToastUtils.showShort("上传失败");
    }
}
