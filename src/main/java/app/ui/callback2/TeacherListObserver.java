/*
 * Delivers the teacher list to KnowledgePlayPresenter. A non-null list is passed to showTeachers,
 * and a null emission is dropped. An error also calls showTeachers, but with null, so showTeachers
 * receives null as the failure case. Subscription and completion are ignored.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.VideoTeacherBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TeacherListObserver implements Observer<List<VideoTeacherBean.DataBean.TeacherItem>> {

    public final KnowledgePlayPresenter presenter;

    public TeacherListObserver(KnowledgePlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<VideoTeacherBean.DataBean.TeacherItem> teacherItems) {
        if (teacherItems != null) {
            KnowledgePlayPresenter.showTeachers(presenter, teacherItems);
        }
    }

    @Override
    public void onError(Throwable e) {
        KnowledgePlayPresenter.showTeachers(presenter,(List<VideoTeacherBean.DataBean.TeacherItem>)null);
    }

    @Override
    public void onComplete() {

    }
}
