/*
 * Maps one stored video to a display bean for the video management screen, choosing the tag text
 * by the screen tag passed in. Most cases name the bean after the first segment of the video path.
 * Unfinished videos in the AllVideo view get a fixed task label instead.
 */
package app.main.rx

import app.data.AppInfoHolder
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import app.log.Logger

/**
 * 视频管理统计个数,区分显示标签
 */
class VideoTagMapper(private val model: VideoManagementViewModel, private val tag: String) : Function<DbVideoBean, Observable<VideoBaseBean>> {
    override fun apply(it: DbVideoBean): Observable<VideoBaseBean> {
        Logger.log(it.toString())
        val videoBaseBean = VideoBaseBean()
        // Tag values other than AllVideo and Caching fall to the else branch, which labels the
        // video as already downloaded.
        when (tag) {
            "AllVideo" -> {
                // Uses 5, the value CompletionListener sets for a finished task, and every other
                // state counts as in progress.
                if (it.downloadState == 5) {
                    videoBaseBean.tag = model.activity().resources.getString(R.string.video_management_tag_already)
                    videoBaseBean.layerNumber = 0
                    videoBaseBean.currentName = AppInfoHolder.pathSegment(it.videoPath, videoBaseBean.layerNumber)
                    // Appends the level-0 segment and a | separator to the new bean's starting
                    // path. isOverQuery is true only when the result equals the stored path. For
                    // example, with an empty start and segment "A", a stored "A|" gives true but
                    // "A|B|" gives false.
                    videoBaseBean.videoPath = videoBaseBean.videoPath + videoBaseBean.currentName + "|"
                    videoBaseBean.isOverQuery = videoBaseBean.videoPath == it.videoPath
                } else {
                    // Unfinished videos get the in-progress tag and a fixed task label as their
                    // name, and no path or layer is set.
                    videoBaseBean.tag = model.activity().resources.getString(R.string.video_management_tag_process)
                    videoBaseBean.currentName = model.activity().resources.getString(R.string.video_management_tag_task)
                }
            }
            "Caching" -> {
                videoBaseBean.tag = model.activity().resources.getString(R.string.video_management_tag_process)
                videoBaseBean.layerNumber = 0
                videoBaseBean.currentName = AppInfoHolder.pathSegment(it.videoPath, videoBaseBean.layerNumber)
                videoBaseBean.videoPath = videoBaseBean.videoPath + videoBaseBean.currentName + "|"
                videoBaseBean.isOverQuery = videoBaseBean.videoPath == it.videoPath
            }
            else -> {
                videoBaseBean.tag = model.activity().resources.getString(R.string.video_management_tag_already)
                videoBaseBean.layerNumber = 0
                videoBaseBean.currentName = AppInfoHolder.pathSegment(it.videoPath, videoBaseBean.layerNumber)
                videoBaseBean.videoPath = videoBaseBean.videoPath + videoBaseBean.currentName + "|"
                videoBaseBean.isOverQuery = videoBaseBean.videoPath == it.videoPath
            }
        }
        return Observable.just(videoBaseBean)
    }
}
