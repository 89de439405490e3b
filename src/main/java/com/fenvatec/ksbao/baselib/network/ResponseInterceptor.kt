/*
 * Returns each response unchanged, but first logs its body text. When that text is a JSON object
 * whose status is 401 or 408, it posts an EventOneBean on the default EventBus, tagged for login
 * or for maintenance handling. The body is read from a copy of the buffered source, so the caller
 * can still consume it.
 */
package com.fenvatec.ksbao.baselib.network

import com.fenvatec.ksbao.baselib.entity.EventOneBean
import app.log.Logger
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.nio.charset.Charset

class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseBody = response.body
        if (responseBody != null) {
            val source = responseBody.source()
            // Buffers the whole body; reading a clone of the buffer below leaves the original
            // bytes in place for whoever reads the response next.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            val body = buffer.clone().readString(Charset.defaultCharset())
            if(body.isNullOrEmpty()){
                Logger.log("isNullOrEmpty")
            }else{
                //log输出网络返回数据
                Logger.log(body)

                // Only a JSON object carries a status; files (thumbnails, pictures) pass through.
                // A missing status reads as 0 and posts nothing.
                val obj = if (body.trimStart().startsWith("{")) JSONObject(body) else JSONObject()
                //全局的Token异常，跳转到登录界面
                if(obj.optInt("status")==401){
                    val bean=EventOneBean()
                    bean.tag="LoginActivity"
                    EventBus.getDefault().post(bean)
                }else if(obj.optInt("status")==408){
                    // For 408, the msg text is carried to subscribers in the bean's time field.
                    val msg=obj.optString("msg")
                    val bean=EventOneBean()
                    bean.tag="SystemMaintenanceActivity"
                    bean.time=msg
                    EventBus.getDefault().post(bean)
                }
            }
        }
        return response
    }
}
