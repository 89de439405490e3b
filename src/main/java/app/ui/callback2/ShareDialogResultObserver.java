/*
 * Handles the reply to a submitted share: it shows a success toast, then opens the chapter
 * exercise screen with the extra STATUSS set to "lnzt". Errors are ignored, so a failed submit
 * shows nothing.
 */
package app.ui.callback2;

import android.content.Intent;
import android.widget.Toast;

import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ShareDialogResultObserver implements Observer<ResponseBody> {


    public final ShareDialogResultListener holder;

    public ShareDialogResultObserver(ShareDialogResultListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody value) {
        try {
            Toast.makeText(ShareDialogPresenter.getActivity(holder.host.host), "分享成功!", Toast.LENGTH_SHORT).show();
            // The body is read before the screen opens; if reading throws IOException, the toast
            // has already appeared but the new screen is not started.
            String s = value.string();
            //分享成功后跳转页面
            Intent intent = new Intent();
            intent.setClass(ShareDialogPresenter.getActivity(holder.host.host), Chaper_Exercise_level_Four.class);
            intent.putExtra("STATUSS", "lnzt");
            ShareDialogPresenter.getActivity(holder.host.host).startActivity(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
