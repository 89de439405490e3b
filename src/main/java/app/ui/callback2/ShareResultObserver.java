/*
 * Handles the server reply after a chapter item is shared. The holder's owner supplies the
 * ChapterListPresenter and the list position of the shared item. On success it shows a toast,
 * marks that item with sharing type 11 and redraws the list. An error is only logged.
 */
package app.ui.callback2;

import android.util.Log;
import android.widget.Toast;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ShareResultObserver implements Observer<ResponseBody> {
    public final ShareHolder parent;

    public ShareResultObserver(ShareHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody body) {
        try {
            String response = body.string();
            Toast.makeText(ChapterListPresenter.getActivity(parent.owner.presenter), "分享成功", Toast.LENGTH_SHORT).show();
            Log.e("SHARESHARELINIAN", response + "");
            // updateSharingType builds the replacement from the current item. The old entry is
            // also set to type 11 before it is replaced at the same position, and then
            // notifyDataSetChanged refreshes every row.
            Chapter_Classa_List_Bean.ChildsBeanXX sharedItem = parent.owner.presenter.updateSharingType(ChapterListPresenter.getChapterList(parent.owner.presenter).get(parent.owner.position), 11);
            ChapterListPresenter.getChapterList(parent.owner.presenter).get(parent.owner.position).setSharingType(11);
            ChapterListPresenter.getChapterList(parent.owner.presenter).set(parent.owner.position, sharedItem);
            ChapterListPresenter.getAdapter(parent.owner.presenter).notifyDataSetChanged();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGDADAKDJ", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
