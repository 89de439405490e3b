package app.mirinia

import android.content.Context
import android.widget.ImageView
import app.data.ClickStatReporter
import k.a.a.j_2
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
        // A null body or a failed call does nothing, and imageView keeps its current content.
        if (responseBody != null){
            ClickStatReporter.saveResponseBody(
                    responseBody,
                    filePath,
                    fileName)
            // This path is the file just saved, so saving must come before this call.
            j_2.a(context).b(filePath + fileName).a(100)
                    .c(filePath).a(NonGifPathFilter)
                    .a(ThumbnailLoadCallback(this)).b()
        }
    }

}
