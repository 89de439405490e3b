/*
 * Glide listener for one image answer segment. On success it records the drawable's intrinsic size
 * and lets SeizeSixtyUtil choose the final size. It then stores a square bitmap scaled to that
 * width on the bean. All listeners from one getFinalStr call share one counter and one answer
 * list. Whichever callback brings the counter to zero, success or failure, publishes the whole
 * list to the adapter.
 */
package app.mirinia

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norvetec.baodian.entity.SeizeSixtyAnswerBean
import com.norvetec.baodian.mvp.ui.adapter.SeizeSixtyFourAdapter
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * 图片大小测量
 */
class ImageLoadListener(
    private val util: SeizeSixtyUtil,
    private val bean: SeizeSixtyAnswerBean,
    private val count: AtomicInteger,
    private val adapter: SeizeSixtyFourAdapter,
    private val answerList: ArrayList<SeizeSixtyAnswerBean>
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // A failed image still counts down, so the list is still published; that bean simply keeps
        // no drawable.
        if (count.decrementAndGet() == 0) {
            adapter.finalData.value = answerList
        }
        return false
    }

    /**
     * The bean is filled in before the counter drops, so the list published at zero already
     * includes this image.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        //计算宽度和高度
        bean.originalWidth = resource.intrinsicWidth
        bean.originalHeight = resource.intrinsicHeight
        //采取对应的策略
        util.setImgStrategy(bean)
        val bitmap = ImageUtils.drawable2Bitmap(resource)
        // The final width is used for both sides. For widths from 50 to 300, setImgStrategy
        // changes nothing, so whatever finalWidth the bean already held is used.
        val newWidth = bean.finalWidth
        //按照新的大小重新绘制图片
        bean.drawable = ImageUtils.scale(bitmap, newWidth, newWidth)

        //设置答案
        val remain = count.decrementAndGet()
        if (remain == 0) {//加载完成，设置答案
            adapter.finalData.value = answerList
        }
        // Returning false lets Glide go on delivering the resource to its target as usual.
        return false
    }
}
