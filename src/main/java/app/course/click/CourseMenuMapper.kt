package app.course.click

import com.norvetec.baodian.entity.VideoZDALMenuBean
import io.reactivex.Observable
import io.reactivex.functions.Function

class CourseMenuMapper(private val presenter: CourseItemClickListener) :
    Function<VideoZDALMenuBean, Observable<Boolean>> {
    override fun apply(videoZDALMenuBean: VideoZDALMenuBean): Observable<Boolean> {
        // A non-empty menu emits true at once; a null or empty one defers to the view model's
        // getZDALMenusListTwo result.
        return if (videoZDALMenuBean.data != null && videoZDALMenuBean.data.data != null && videoZDALMenuBean.data.data.size > 0) {
            Observable.just(true)
        } else presenter.fragment.viewModel.getZDALMenusListTwo()
    }
}
