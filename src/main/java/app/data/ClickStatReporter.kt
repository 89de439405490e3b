package app.data

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.log.Logger
import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.baselib.network.RequestInterceptor
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor
import com.fenvatec.ksbao.baselib.network.ServerInterceptor
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Click statistics sent to the server, and small page helpers (toast, copy, join a QQ group,
 * save a download, handle an answer).
 */
object ClickStatReporter {

    private val api: RetrofitCommonApiInterfaces by lazy {
        Retrofit.Builder().baseUrl("https://your.api.url/")
            .client(OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                .addInterceptor(ResponseInterceptor())
                .addInterceptor(ServerInterceptor())
                .build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RetrofitCommonApiInterfaces::class.java)
    }

    /**
     * Sends the click statistics in the background; the answer is not read and a failure is only
     * logged.
     */
    @JvmStatic
    fun report(context: Context?, url: String, params: Map<String, String>) {
        api.postForResponse(url, params)
            .subscribeOn(Schedulers.io())
            .subscribe({ it.close() }, { Logger.log("点击统计上报失败" + it.message) })
    }

    @JvmStatic
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        copyText(context, text)
    }

    /** Opens QQ to join the group of this key; tells the user when QQ cannot do it. */
    @JvmStatic
    fun openGroup(context: Context, key: String?) {
        val intent = Intent()
        intent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            showToast(context, "未安装手机QQ或版本不支持")
        }
    }

    /** Writes a downloaded body to filePath + fileName. */
    @JvmStatic
    fun saveResponseBody(body: ResponseBody, filePath: String, fileName: String) {
        File(filePath).mkdirs()
        body.byteStream().use { input ->
            FileOutputStream(File(filePath + fileName)).use { output -> input.copyTo(output) }
        }
    }

    /** Runs onSuc when the server answered status 200, else onFiled. */
    fun <T> handleResponse(response: BaseResponseBean<T>, onSuc: () -> Unit, onFiled: () -> Unit) {
        if (response.status == 200) onSuc() else onFiled()
    }
}

fun <T> handle(response: BaseResponseBean<T>, onSuc: () -> Unit, onFiled: () -> Unit) =
    ClickStatReporter.handleResponse(response, onSuc, onFiled)

fun reportClickStat(context: Context?, url: String, params: Map<String, String>) =
    ClickStatReporter.report(context, url, params)
