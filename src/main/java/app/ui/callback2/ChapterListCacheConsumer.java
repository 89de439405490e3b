/*
 * An RxJava consumer that passes each emitted list of chapter children to
 * ChapterListPresenter.cacheChapterList. It supplies an ACache instance along with the type and
 * level captured when the consumer was built.
 */
package app.ui.callback2;

import app.data.ACache;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ChapterListCacheConsumer implements Consumer<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final ChapterListPresenter presenter;
    public final String type;
    public final int level;

    public ChapterListCacheConsumer(ChapterListPresenter presenter, String type, int level) {

        this.presenter = presenter;
        this.type = type;
        this.level = level;
    }

    @Override
    public void accept(ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> childsBeanXES) throws Exception {
        // The cache is fetched afresh, with no context argument, on each emission.
        ACache cache = ACache.get();
       // The loaded children are cached through the presenter, using the type and level fixed at
       // construction.
       ChapterListPresenter.cacheChapterList(presenter, type, cache, childsBeanXES, level);
    }
}
