/*
 * Sets the visibility of myVideoList from the response and ends its refresh on both success and
 * error.
 */
package app.ui.callback2;

import android.view.View;

import com.norvetec.baodian.entity.VideoMessageBean;
import com.norvetec.baodian.mvp.presenter.TheQuestionPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Video feedback list of the feedback screen: the list shows only when the server holds rows.
 */
public class VideoFeedbackObserver implements Observer<VideoMessageBean> {
    public final TheQuestionPresenter presenter;

    public VideoFeedbackObserver(TheQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(VideoMessageBean bean) {
        // hasRows is false for null data, null rows or an empty row list, and each of these hides
        // the list.
        boolean hasRows = bean.getData() != null && bean.getData().getRows() != null && !bean.getData().getRows().isEmpty();
        // Only visibility changes here; the rows are not handed to any adapter in this observer.
        TheQuestionPresenter.getActivity(presenter).myVideoList.setVisibility(hasRows ? View.VISIBLE : View.GONE);
        TheQuestionPresenter.getActivity(presenter).myVideoList.refreshComplete();
    }

    @Override
    public void onError(Throwable e) {
        // An error stops the refresh but leaves the list's visibility unchanged.
        TheQuestionPresenter.getActivity(presenter).myVideoList.refreshComplete();
    }

    @Override
    public void onComplete() {

    }
}
