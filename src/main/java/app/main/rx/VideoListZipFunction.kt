/*
 * Builds the AbaseBean list for the video screen. It zips the raw DbVideoBean list with one of two
 * cleaned sources, chosen by the bean's tag. A merger then turns each pair into the emitted list.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * 视频列表：按标签选择数据源，与原始视频数据 zip 成 AbaseBean 列表。
 */
internal class VideoListZipFunction(
    private val viewModel: VideoInfoListViewModel,
    private val videoBean: VideoBaseBean,
) : Function<List<DbVideoBean>, ObservableSource<out List<AbaseBean>>> {
    override fun apply(videoList: List<DbVideoBean>): ObservableSource<out List<AbaseBean>> {
        // The tag is compared with the video_management_tag_already resource string, so it must
        // match that exact text. Any other value takes the cleanDataTwo branch with
        // KeepSecondListMergerAlt.
        return if (videoBean.tag == viewModel.context.resources.getString(R.string.video_management_tag_already)) {
            Observable.zip(
                Observable.just(videoList),
                viewModel.cleanDataThree(videoList),
                KeepSecondListMerger
            )
        } else {
            Observable.zip(
                Observable.just(videoList),
                viewModel.cleanDataTwo(videoList),
                KeepSecondListMergerAlt
            )
        }
    }
}
