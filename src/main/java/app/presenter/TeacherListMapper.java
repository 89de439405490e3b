/*
 * flatMap step of VideoPresenter.loadTeacherList that unwraps a teacher response into its list of
 * teacher items.
 */
package app.presenter;

import com.norvetec.baodian.entity.VideoTeacherBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class TeacherListMapper implements Function<VideoTeacherBean, ObservableSource<List<VideoTeacherBean.DataBean.TeacherItem>>> {
    public final VideoPresenter presenter;

    public TeacherListMapper(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<List<VideoTeacherBean.DataBean.TeacherItem>> apply(VideoTeacherBean videoTeacherBean) throws Exception {
        // A list is emitted only when data is present and its teacher list holds at least one
        // item. With two teachers returned, the downstream receives one List of size two.
        VideoTeacherBean.DataBean data = videoTeacherBean.getData();
        if (data != null) {
            List<VideoTeacherBean.DataBean.TeacherItem> teacherLists = data.getTeacherList();
            if (teacherLists != null) {
                if (teacherLists.size() > 0) return Observable.just(teacherLists);
            }
        }
        return null;
    }
}
