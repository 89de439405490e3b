/*
 * Turns a loaded chapter list into a stream that also fetches chapter classes and merges both into
 * one list of child entries. It fits where a Function to an ObservableSource is expected, such as
 * flatMap. apply wraps its input with Observable.just and zips it with the class request through
 * ChapterMenuMergeFunction. That function is given this object, so it can reach repository and
 * chapterId.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ChapterZipFunction implements Function<Chapter_List_Bean, ObservableSource<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>>> {
    public final ChapterPresenter repository;
    public final int chapterId;
    public ChapterZipFunction(ChapterPresenter repository, int chapterId) {
        this.repository = repository;
        this.chapterId = chapterId;
    }
    @Override
    public ObservableSource<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> apply(Chapter_List_Bean chapter_list_bean) throws Exception {
        // A new merge function is made on each call, tied to this object.
        ChapterMenuMergeFunction function = new ChapterMenuMergeFunction(this);
        ObservableSource<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> merge;
        // zip pairs the first item of each source, and just emits exactly one item, so at most one
        // merged list comes out, and only after the class request emits. The request runs on the
        // io scheduler and is observed on the main thread. If it fails, the zipped stream fails
        // too.
        merge = Observable.zip(Observable.just(chapter_list_bean),
                ChapterPresenter.getModel(repository).loadChapterClasses(ChapterPresenter.getModel(repository).getRequestKey(),
                        ChapterPresenter.getModel(repository).getRequestParams())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), function);
        return merge;
    }
}
