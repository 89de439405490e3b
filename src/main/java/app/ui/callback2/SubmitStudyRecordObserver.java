package app.ui.callback2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A knowledge-point video feedback that was taken shows the thank-you toast; anything else shows
 * nothing.
 */
public class SubmitStudyRecordObserver implements Observer<Boolean> {
    public final KnowledgePlayPresenter presenter;

    public SubmitStudyRecordObserver(KnowledgePlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean success) {
        if (success) {
            presenter.activity.showToast("感谢您的反馈，我们会尽快\n核实并给您答复");
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
