/*
 * Receives a chapter list from an RxJava stream and hands it to ChapterPresenter.loadChapters,
 * together with the keyword and type fixed at construction and an ACache opened on the presenter's
 * context.
 */
package app.ui.callback2;

import app.data.ACache;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public  class ChapterListConsumer3 implements Consumer<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> {

    public final ChapterPresenter owner;
    public final String keyword;
    public final int type;

    public ChapterListConsumer3(ChapterPresenter owner, String keyword, int type) {
        this.owner = owner;
        this.keyword = keyword;
        this.type = type;
    }

    @Override
    public void accept(ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chaptersList) throws Exception {
        // The cache is opened from the owner's context on each call instead of being held by the
        // consumer.
        final ACache prefs = ACache.get(ChapterPresenter.getContext(owner));
        ChapterPresenter.loadChapters(owner, keyword, prefs, chaptersList, type);
    }
}
