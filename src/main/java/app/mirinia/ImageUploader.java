/*
 * Uploads a file to an OSS bucket and starts the follow-up chain. The SDK's async put reports
 * progress to UploadProgressListener and completion to UploadCallback, which then calls the server
 * through UserDataPresenter. The activity and guid given to the constructor are read back by those
 * callbacks through the static getters.
 */
package app.mirinia;

import com.fenvatec.ksbao.baselib.network.ServerInterceptor;
import android.app.Activity;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.LogUtils;

public class ImageUploader {

    /**
     * A new client is built and stored here on each upload call.
     */
    public OSS ossClient;
    public String bucketName = "peltavio";
    public Activity activity;
    public String guid;

    public ImageUploader(Activity context, String guid) {
        this.activity = context;
        this.guid = guid;
    }

    public static String getGuid(ImageUploader uploader) {
        return uploader.guid;
    }

    public static Activity getActivity(ImageUploader uploader) {
        return uploader.activity;
    }

    private void uploadToOss(String objectName, String objectValue) {
        LogUtils.e("upload====上传成功");
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET");

        // The endpoint string is passed through ServerInterceptor.url before the client is built.
        String endpoint = ServerInterceptor.url("http://oss-cn-shenzhen.aliyuncs.com");

        ossClient = new OSSClient(activity, endpoint, credentialProvider);
        // 上传文件
        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, objectValue);
        // The content type is the generic binary type whatever the object holds.
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream"); // 设置content-type
        put.setMetadata(metadata); // 设置metadata
        put.setProgressCallback(new UploadProgressListener(this));
        // Returns at once; the result arrives later in UploadCallback.
        ossClient.asyncPutObject(put, new UploadCallback(this));
    }

    /**
     * Public entry point; delegates to uploadToOss.
     */
    public void upload(String objectName, String objectValue) {
        uploadToOss(objectName, objectValue);
    }
}
