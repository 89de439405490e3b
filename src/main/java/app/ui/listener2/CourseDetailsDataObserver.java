package app.ui.listener2;

import b.i.b.c.a_2;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import java.util.List;

/**
 * Adds no behavior to its base type; it only keeps the activity it was built for.
 */
public class CourseDetailsDataObserver extends a_2<List<AbaseBean>> {
    public final CourseDetailsActivity activity;

    public CourseDetailsDataObserver(CourseDetailsActivity activity) {
        this.activity = activity;
    }
}
