/*
 * Retrofit callback for a video thumbnail. When the response has a body, it saves it to filePath +
 * fileName through ClickStatReporter. It then has Luban compress that file into the same
 * directory, skipping GIFs and files of 100 KB or less. Nothing is displayed, because
 * EmptyImageCallback discards the result, and download failures are ignored.
 */
package app.mirinia

import android.content.Context
import app.data.ClickStatReporter
import top.zibin.luban.Luban
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoThumbnailCallback(private val filePath:String,
                             private val fileName:String,
                             private val context: Context): Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val responseBody = response.body()
        if (responseBody != null){
            ClickStatReporter.saveResponseBody(
                    responseBody,
                    filePath,
                    fileName
            )
            Luban.with(context).load(filePath + fileName).ignoreBy(100)
                    .setTargetDir(filePath).filter(NonGifFileFilter)
                    .setCompressListener(EmptyImageCallback()).launch()
        }

    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
}
