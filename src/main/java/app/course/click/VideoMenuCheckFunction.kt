/*
 * Decides whether the video menu may open: a response with at least one menu entry maps straight
 * to true, and otherwise the answer comes from twoViewModel.getZDALMenusListTwo().
 */
package app.course.click

import com.norvetec.baodian.entity.VideoZDALMenuBean
import io.reactivex.Observable
import io.reactivex.functions.Function

class VideoMenuCheckFunction<T, R>(private val holder: LearnExtendItemClickListener) : Function<VideoZDALMenuBean, Observable<Boolean>> {

    override fun apply(menuBean: VideoZDALMenuBean): Observable<Boolean> {
        if (menuBean.data != null && menuBean.data.data != null && menuBean.data.data.size > 0) {
            // 菜单已有数据，直接返回 true
            return Observable.just(true)
        }
        // 否则交给 ViewModel 继续检查
        return holder.fragment.twoViewModel.getZDALMenusListTwo()
    }
}
