/*
 * Handles the server reply to a share report. On a response it consumes the body, shows a success
 * toast, logs the sent parameters, sets sharing type 11 on the list item and refreshes the
 * adapter. Errors are only logged.
 */
package app.ui.callback2;

import android.util.Log;
import android.widget.Toast;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class ShareResultObserver2 implements Observer<ResponseBody> {
    public final ShareListener shareListener;
    public final Map params;

    public ShareResultObserver2(ShareListener shareListener, Map params) {
        this.shareListener = shareListener;
        this.params = params;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody okResponse) {
        try {
            // string() reads the body fully and closes it; the text is discarded, and an
            // IOException here skips the toast and every list change below.
            okResponse.string();
            Toast.makeText(ChapterListPresenter.getActivity(shareListener.holder.presenter), "分享成功!", Toast.LENGTH_SHORT).show();
            Log.e("SHARESHAREZHIYE", params.toString());
            // updateItem is derived from the entry before the next line changes it, and then
            // replaces that entry at the same position, so the list ends up holding what
            // updateSharingType returned.
            Chapter_Classa_List_Bean.ChildsBeanXX updateItem = shareListener.holder.presenter.updateSharingType(ChapterListPresenter.getChapterList(shareListener.holder.presenter).get(shareListener.holder.position), 11);
            ChapterListPresenter.getChapterList(shareListener.holder.presenter).get(shareListener.holder.position).setSharingType(11);
            ChapterListPresenter.getChapterList(shareListener.holder.presenter).set(shareListener.holder.position, updateItem);
            ChapterListPresenter.getActivity(shareListener.holder.presenter).getListAdapter().notifyDataSetChanged();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null".
        Log.e("TAGDADAKDJ", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
