/*
 * Dagger module exposing a Retrofit-built NetService and the UserSession returned by
 * UserSession.getInstance(), each created once per component through @Singleton. Retrofit parses
 * bodies with Gson and lets NetService's methods return RxJava 2 types.
 */
package app.di.module2

import app.data.UserSession
import com.fenvatec.ksbao.baselib.network.RequestInterceptor
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor
import com.fenvatec.ksbao.baselib.network.ServerInterceptor
import com.norvetec.baodian.network.netrequest.NetService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络模块
 * 提供网络请求相关实例
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideNetService(): NetService {
        // OkHttp runs interceptors in the order they are added, so RequestInterceptor sees each
        // request first, while on the way back the response passes through ServerInterceptor
        // before ResponseInterceptor.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(ServerInterceptor())
            .build()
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
    fun provideUserInfoCache(): UserSession{
        return UserSession.getInstance()
    }
}
