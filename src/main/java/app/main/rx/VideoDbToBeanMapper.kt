/*
 * Turns one stored video row into a single-item stream of a list-item AbaseBean, with display
 * fields derived from the row's download state.
 */
package app.main.rx

import app.data.AppInfoHolder
import app.mirinia.ColorUtil
import app.mirinia.KtNumberUtil as NumberUtil
import app.mirinia.KtPictureUtil as PictureUtil
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class VideoDbToBeanMapper(
    private val viewModel: VideoInfoListViewModel
) : Function<DbVideoBean, Observable<AbaseBean>> {
    override fun apply(it: DbVideoBean): Observable<AbaseBean> {
        return Observable.just(
            AbaseBean().also {bean ->
                bean.longTime = it.id
                bean.name = it.videoName
                bean.strNum = NumberUtil.formatMegabytes(it.videoSize)
                bean.label = it.vid
                bean.functionPoint = it.storageLocation
                bean.url = it.videoThumbnail
                // Each item starts not displayed, unselected and at zero progress, whatever its
                // earlier UI state.
                bean.isDisplay.set(false)
                bean.isSelect.set(false)
                // The same downloadState drives the title, the color (which needs the view model's
                // context), the icon and the raw courseType.
                bean.title = AppInfoHolder.getStateTitle(it.downloadState)
                bean.allNum =
                    ColorUtil.colorForLevel(viewModel.context, it.downloadState)
                bean.progressNum.set(0)
                bean.currentNum = PictureUtil.downloadIcon(it.downloadState)
                bean.courseType = it.downloadState
            }
        )
    }
}
