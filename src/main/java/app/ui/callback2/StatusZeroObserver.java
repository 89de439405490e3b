/*
 * Turns a chapter-list response into the share dialog. The chapter menu arrives as a JSON string
 * inside the response, so it is parsed again, and its top-level children are passed on with the
 * presenter's selected index. Errors are dropped.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Status 0 (getQuestionBank with "0"): turns the chapter list into the share dialog for the
 * presenter's selected index.
 */
public class StatusZeroObserver implements Observer<Chapter_List_Bean> {

    public final ShareDialogPresenter presenter;

    public StatusZeroObserver(ShareDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Chapter_List_Bean chapter_list_bean) {
        String chapterMenuJson = chapter_list_bean.getData().getChapterMenuJson();
        // The menu is nested JSON text, so it needs this second parse with the share model's
        // parser before its children can be read.
        Chapter_Classa_List_Bean chapter_classa_list_bean = ShareDialogPresenter.getShareModel(presenter).jsonParser.fromJson(chapterMenuJson, Chapter_Classa_List_Bean.class);
        List<Chapter_Classa_List_Bean.ChildsBeanXX> childsBeanXES = chapter_classa_list_bean.getChilds();
        ShareDialogPresenter.showDialogFrom(presenter, ShareDialogPresenter.getSelectedIndex(presenter), childsBeanXES);
    }

    /**
     * A failed request shows no dialog and no message.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
