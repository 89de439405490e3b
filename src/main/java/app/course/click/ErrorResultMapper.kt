package app.course.click

import com.norvetec.baodian.entity.VideoZDALMenuBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * zdaljjk in the learn list, as CourseMenuMapper in the course list: a non-empty menu emits true at
 * once; a null or empty one defers to the view model's getZDALMenusListTwo result.
 */
class ErrorResultMapper(private val owner: LearnExtendItemClickListener) :
    Function<VideoZDALMenuBean, Observable<Boolean>> {
    override fun apply(videoZDALMenuBean: VideoZDALMenuBean): Observable<Boolean> {
        return if (videoZDALMenuBean.data != null && videoZDALMenuBean.data.data != null && videoZDALMenuBean.data.data.size > 0) {
            Observable.just(true)
        } else owner.fragment.twoViewModel.getZDALMenusListTwo()
    }
}
