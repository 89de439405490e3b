/*
 * Supplies two singleton bindings to the Dagger graph: a NetService built on Retrofit with Gson
 * parsing and RxJava2 return types, and the existing UserSession instance.
 */
package app.network.module

import app.data.UserSession
import com.fenvatec.ksbao.baselib.network.RequestInterceptor
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor
import com.fenvatec.ksbao.baselib.network.ServerInterceptor
import com.fenvatec.ksbao.modulethree.network.NetService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络模块：给 modulethree 的 NetRepository 提供 NetService
 */
@Module
class NetModule {

    @Provides
    @Singleton
    fun netService(): NetService {
        // Application interceptors see the outgoing request in the order they are added, request
        // then server then response, and handle the reply in reverse order.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ServerInterceptor())
            .addInterceptor(ResponseInterceptor())
            .build()
        // Retrofit rejects a base URL that does not end in a slash. Relative paths declared in
        // NetService resolve against this base.
        return Retrofit.Builder()
            .baseUrl("https://your.api.url/")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(NetService::class.java)
    }

    @Provides
    @Singleton
    fun userSession(): UserSession = UserSession.getInstance()
}
