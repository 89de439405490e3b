/*
 * Retrofit callback for a thumbnail download. When the response has a body, it writes the bytes to
 * filePath + fileName through ClickStatReporter. Luban then compresses that file into the same
 * directory, and ThumbnailLoadCallback shows the result in imageView. Failures and empty bodies
 * are ignored, leaving imageView unchanged.
 */
package app.mirinia

import android.content.Context
import android.widget.ImageView
import app.data.ClickStatReporter
import top.zibin.luban.Luban
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ThumbnailDownloadCallback(private val filePath:String,
        private val fileName:String,private val context: Context,
        val imageView: ImageView): Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val responseBody = response.body()
        if (responseBody != null){
            ClickStatReporter.saveResponseBody(
                    responseBody,
                    filePath,
                    fileName)
            // Compression starts only after the save call returns, because Luban reads the saved
            // file. Files of 100 KB or less and GIFs are not compressed.
            Luban.with(context).load(filePath + fileName).ignoreBy(100)
                    .setTargetDir(filePath).filter(NonGifPathFilter)
                    .setCompressListener(ThumbnailLoadCallback(this)).launch()
        }
    }

}
