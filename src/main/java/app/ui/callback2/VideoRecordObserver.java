/*
 * Receives a parsed video record on the main thread from BookMenuPresenter.loadRecords and appends
 * it to the presenter's records list. It then gives that list and the record's book id to the
 * adapter and redraws. A response whose data is null is ignored.
 */
package app.ui.callback2;

import android.util.Log;

import com.norvetec.baodian.entity.Record_ViodeoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VideoRecordObserver implements Observer<Record_ViodeoBean> {
    public final BookMenuPresenter host;

    public VideoRecordObserver(BookMenuPresenter h) { this.host = h; }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(Record_ViodeoBean responseBody) {
        if (null != responseBody.getData()) {
            // Records pile up: every refresh appends another one, and the adapter receives the
            // same list object each time.
            BookMenuPresenter.getRecords(host).add(responseBody);
            BookMenuPresenter.getAdapter(host).setRecordList(BookMenuPresenter.getRecords(host));
            BookMenuPresenter.getAdapter(host).setSelectedBookId(responseBody.getData().getBookID());
            BookMenuPresenter.getAdapter(host).notifyDataSetChanged();
            Log.e("TAGDAGAJGAS",""+responseBody.getData().getBookID());
        }
    }

}
