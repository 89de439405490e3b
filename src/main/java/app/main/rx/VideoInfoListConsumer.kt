/*
 * Success callback that assigns the finished AbaseBean list directly to the view model's uiData
 * and replaces whatever value it held.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel
import io.reactivex.functions.Consumer

/**
 * 视频列表页：接收最终构造好的 AbaseBean 列表，发布到视频列表 LiveData。
 */
internal class VideoInfoListConsumer(
    private val viewModel: VideoInfoListViewModel,
) : Consumer<List<AbaseBean>> {
    override fun accept(abaseBeans: List<AbaseBean>) {
        viewModel.uiData.value = abaseBeans
    }
}
