/*
 * Receives a loaded chapter list from an Rx stream and forwards it to
 * ChapterListPresenter.showChapterList, along with the tag and position captured at construction
 * and an ACache bound to the presenter's activity.
 */
package app.ui.callback2;

import app.data.ACache;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ChapterListConsumer implements Consumer<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> {

    public final ChapterListPresenter presenter;
    public final String tag;
    public final int position;

    public ChapterListConsumer(ChapterListPresenter presenter, String tag, int position) {
        this.presenter = presenter;
        this.tag = tag;
        this.position = position;
    }

    @Override
    public void accept(ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> childsBeanXES) throws Exception {
        // The cache handle is looked up on each emission from the presenter's current activity
        // instead of being stored.
        ACache mCache = ACache.get(ChapterListPresenter.getActivity(presenter));
       ChapterListPresenter.showChapterList(presenter,tag,mCache,childsBeanXES,position);
    }
}
