/*
 * Receives the recorded-video entry from the presenter's record stream and marks its chapter and
 * knowledge item as selected and playing in the chapter adapter. The loading indicator is
 * dismissed on a null entry, on error and on completion.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.Record_ViodeoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChapterDataObserver implements Observer<Record_ViodeoBean.DataBean> {
    public final SpeakPointChapterPresenter presenter;

    public ChapterDataObserver(SpeakPointChapterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Record_ViodeoBean.DataBean dataBean) {
        if (dataBean != null) {
            // chapterAdapter is assigned only in showChapters, so this path needs the chapter list
            // to have been shown first.
            presenter.getChapterAdapter().setSelectedChapterId(dataBean.getChapterID());
            presenter.getChapterAdapter().setPlayingKnowledgeId(dataBean.getKnowledgeID());
            presenter.getChapterAdapter().notifyDataSetChanged();
        } else {
            presenter.getActivity().dismissLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.getActivity().dismissLoading();

    }

    @Override
    public void onComplete() {
        presenter.getActivity().dismissLoading();
    }
}
