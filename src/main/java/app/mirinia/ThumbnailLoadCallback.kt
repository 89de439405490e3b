/*
 * Luban listener that decodes the compressed thumbnail file and sets it on the owning download
 * callback's imageView. Start and error events are ignored.
 */
package app.mirinia

import android.graphics.BitmapFactory
import android.widget.ImageView
import app.endpoints.Endpoints
import top.zibin.luban.OnCompressListener
import java.io.File

class ThumbnailLoadCallback(private val owner: ThumbnailDownloadCallback):OnCompressListener {
    override fun onError(e: Throwable?) {}

    override fun onSuccess(file: File?) {
        if (file != null){
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            val qa = Endpoints.CACHED_RATIO_ONE
            // The check evaluates left to right as (CACHED_RATIO_ONE / width) * height. Below
            // CACHED_RATIO_THREE, the view stops adjusting its bounds and centers the image.
            // Otherwise the view keeps its current settings.
            if (qa / bitmap.width * bitmap.height < Endpoints.CACHED_RATIO_THREE){
                owner.imageView.adjustViewBounds = false
                owner.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                owner.imageView.setImageBitmap(bitmap)
            }else{
                owner.imageView.setImageBitmap(bitmap)
            }
        }
    }

    override fun onStart() {}

}
