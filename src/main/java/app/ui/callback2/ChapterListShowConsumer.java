/*
 * An RxJava consumer that, for each emitted chapter list, gets the CptResultMapper singleton. It
 * passes the mapper and the list to ChapterPresenter.showChapters, together with the subject and
 * category ID fixed at construction.
 */
package app.ui.callback2;

import app.data.CptResultMapper;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ChapterListShowConsumer implements Consumer<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final ChapterPresenter repository;
    public final String subject;
    public final int categoryId;
    /**
     * The presenter is stored as repository, and all three values stay the same for every
     * emission.
     */
    public ChapterListShowConsumer(ChapterPresenter repository, String subject, int categoryId) {
        this.repository = repository;
        this.subject = subject;
        this.categoryId = categoryId;
    }
    @Override
    public void accept(ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapters) throws Exception {
        CptResultMapper mapper = CptResultMapper.getInstance();
        ChapterPresenter.showChapters(repository, subject, mapper, chapters, categoryId);
    }
}
