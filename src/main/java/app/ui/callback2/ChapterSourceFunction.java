/*
 * Turns each statistics response into an observable of the merged chapter tree. It requests the
 * chapter menu for the helper's course id on the io scheduler and drops responses rejected by
 * SuccessStatusFilter. It then zips the result with the statistics through ChapterMenuZipper.
 * Because the statistics side emits exactly one item, at most one tree comes out, and none when
 * the menu response is filtered.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ChapterSourceFunction implements Function<UserStasticsTopicBean, ObservableSource<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final ChapterRepository presenter;

    public ChapterSourceFunction(ChapterRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Chapter_Classa_List_Bean.ChildsBeanXX> apply(UserStasticsTopicBean stats) throws Exception {
        return Observable.zip(
                Observable.just(stats),
                ChapterRepository.getHelper(presenter).getChapterMenu(ChapterRepository.getHelper(presenter).getCourseId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .filter(new SuccessStatusFilter(this)),
                new ChapterMenuZipper(this));
    }
}
