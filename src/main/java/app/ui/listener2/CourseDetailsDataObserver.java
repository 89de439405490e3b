/*
 * Subclasses Gson's TypeToken so that the full generic type List<AbaseBean> can be read at
 * runtime, and holds the course details activity.
 */
package app.ui.listener2;

import com.google.gson.reflect.TypeToken;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import java.util.List;

public class CourseDetailsDataObserver extends TypeToken<List<AbaseBean>> {
    public final CourseDetailsActivity activity;

    public CourseDetailsDataObserver(CourseDetailsActivity activity) {
        this.activity = activity;
    }
}
