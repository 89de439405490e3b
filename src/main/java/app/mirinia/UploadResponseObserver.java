/*
 * Shows the server's reply to the head-image update as a toast and logs the body; errors are
 * printed and shown as a failure toast.
 */
package app.mirinia;

import android.util.Log;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class UploadResponseObserver implements Observer<ResponseBody> {
    public final UploadCallback callback;

    public UploadResponseObserver(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody value) {
        try {
            Toast.makeText(ImageUploader.getActivity(callback.uploader), "上传成功", Toast.LENGTH_SHORT).show();
            // string() reads the whole body; if that read fails, the success toast has already
            // been shown.
            Log.e("TAGSGFSLKJFGSGS", value.string());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Toast.makeText(ImageUploader.getActivity(callback.uploader), "上传失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
