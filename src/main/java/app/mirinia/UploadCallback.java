/*
 * Handles the OSS put result. On success it tells the server through UserDataPresenter, sending
 * the guid and a userHeadID of -1, and passes the reply to UploadResponseObserver; on failure it
 * shows a failure toast.
 */
package app.mirinia;

import android.util.Log;
import android.widget.Toast;

import app.presenter.UserDataPresenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.HashMap;

public class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final ImageUploader uploader;

    public UploadCallback(ImageUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        Log.e("YAOIFHSFHSFHSGS", "上传成功!!!!");
        HashMap<String, Object> params = new HashMap<>();
        params.put("guid", ImageUploader.getGuid(uploader));
        params.put("userHeadID", -1);
        // The presenter call only runs once subscribed; UploadResponseObserver reports the
        // server's reply.
        new UserDataPresenter(ImageUploader.getActivity(uploader)).uploadHeaderImage(params).subscribe(new UploadResponseObserver(this));
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // 请求异常
        Toast.makeText(ImageUploader.getActivity(uploader), "上传失败", Toast.LENGTH_SHORT).show();
        Log.e("YAOIFHSFHSFHSGS", "上传失败!!!!");
        // Only the client-side exception is printed; the service exception is not logged.
        if (clientExcepion != null) {
            // 本地异常如网络异常等
            clientExcepion.printStackTrace();
        }
    }
}
