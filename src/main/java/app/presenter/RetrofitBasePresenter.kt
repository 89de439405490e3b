/*
 * Base for the presenters: each instance builds its own Retrofit proxy of
 * RetrofitCommonApiInterfaces, which subclasses reach through getCurrentUser. The OkHttp client
 * behind it runs the common-parameter, login and server interceptors in that order. All instances
 * share one disk cache. setNetWorkManager swaps the proxy, and later getCurrentUser calls return
 * the new one.
 */
package app.presenter

import android.app.Activity
import android.content.Context
import com.fenvatec.ksbao.baselib.network.ServerInterceptor
import com.norvetec.baodian.network.async.NetInterceptor
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 *描述：Presenter基类，创建网络请求接口
 */
open class RetrofitBasePresenter constructor(context:Activity){
     @JvmField protected var netWorkManager: RetrofitCommonApiInterfaces

         /**
          * Runs on every presenter construction, before the client is built, and passes the same
          * two fixed pairs to CommonInterceptor.setCommonParam each time.
          */
         init {
          //设置拦截器的全局参数
             NetInterceptor.CommonInterceptor.setCommonParam(mapOf(
                     "clientver" to "Android原生",
                     "client" to "native"
             ))
             netWorkManager = Retrofit.Builder()
                     .baseUrl("https://your.api.url/")
                     .client(OkHttpClient.Builder()
                             .addInterceptor(NetInterceptor.CommonInterceptor())
                             .addInterceptor(NetInterceptor.LoginInterceptor(context))
                             .addInterceptor(ServerInterceptor())
                             // 10MB缓存
                             .cache(sharedCache(context))
                             .build())
                     .addConverterFactory(GsonConverterFactory.create())
                     .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                     .build()
                     .create(RetrofitCommonApiInterfaces::class.java)

         }

    open fun getMingShiList() {

}

    companion object {
        @Volatile private var cache: Cache? = null

        @JvmStatic
        fun sharedCache(context: Context): Cache =
                cache ?: synchronized(this) {
                    cache ?: Cache(context.cacheDir, 10485760L).also { cache = it }
                }
    }

    //子类在页面销毁时释放自己的订阅
    open fun destroy() {
    }
//返回当前请求接口
    fun getCurrentUser(): RetrofitCommonApiInterfaces {
        return netWorkManager
    }

    //替换当前请求接口
    fun setNetWorkManager(netWorkManager: RetrofitCommonApiInterfaces) {
        this.netWorkManager = netWorkManager
    }

}
