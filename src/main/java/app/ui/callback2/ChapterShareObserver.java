/*
 * Handles the server reply to a chapter share. On success it shows a toast, marks the chapter
 * entry at the holder's position with sharing type 11 and redraws the activity's list. It reaches
 * the chapter presenter through presenterHolder.host.host and the entry index through
 * presenterHolder.host.position. A failed request only logs and shows a failure toast.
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

public class ChapterShareObserver implements Observer<ResponseBody> {

    public final Map shareParams;

    public final ChapterShareListener presenterHolder;

    public ChapterShareObserver(ChapterShareListener presenterHolder, Map map) {
        this.presenterHolder = presenterHolder;
        this.shareParams = map;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody value) {
        try {
            // string() can throw IOException; if it does, the catch below skips the toast and the
            // list update.
            String s = value.string();

            Toast.makeText(ChapterPresenter.getActivity(presenterHolder.host.host),
                    "分享成功!", Toast.LENGTH_SHORT).show();


            Log.e("SHARESHAREZHIYE", shareParams.toString());
            // setSharingTypeRecursive returns an item, and that item replaces the list entry at
            // the same position on the second line below.
            Chapter_Classa_List_Bean.ChildsBeanXX sharedItem = presenterHolder.host.host.setSharingTypeRecursive
                    (ChapterPresenter.getChapterList(presenterHolder.host.host).get(presenterHolder.host.position), 11);

            ChapterPresenter.getChapterList(presenterHolder.host.host).get(presenterHolder.host.position).setSharingType(11);
            ChapterPresenter.getChapterList(presenterHolder.host.host).set(presenterHolder.host.position, sharedItem);
            // Without this refresh the changed entry would stay drawn with its old sharing state.
            ChapterPresenter.getActivity(presenterHolder.host.host).getAdapter().notifyDataSetChanged();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGDADAKDJ", String.valueOf(e.getMessage()), e);
        Toast.makeText(ChapterPresenter.getActivity(presenterHolder.host.host),
                "分享失败!", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onComplete() {

    }
}
