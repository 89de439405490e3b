/*
 * Maps each chapter list to a stream that loads the chapter class list for the current app ID and
 * version and pairs the two. Both values go to ChapterZipCombiner, which receives this function
 * and so can read repository and position.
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

public class ChapterZipFunction2 implements Function<Chapter_List_Bean,
        ObservableSource<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>>> {
    public final ChapterPresenter repository;
    public final int position;

    public ChapterZipFunction2(ChapterPresenter repository, int position) {
        this.repository = repository;
        this.position = position;
    }

    @Override
    public ObservableSource<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>>
    apply(Chapter_List_Bean cBean) throws Exception {
        // The class list is fetched on an io thread and delivered on the main thread; zip emits
        // once both sides have a value.
        return Observable.zip(Observable.just(cBean),
                ChapterPresenter.modelOf(repository).loadChapterClass(ChapterPresenter.modelOf(repository).getAppId(),
                        ChapterPresenter.modelOf(repository).getAppVn())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new ChapterZipCombiner(this));
    }
}
