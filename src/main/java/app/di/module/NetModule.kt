/*
 * Builds the Retrofit NetService for NetRepository: an OkHttp client with three interceptors, Gson
 * parsing, and an RxJava2 call adapter so service methods can return Rx types. The providers are
 * @Singleton, so each component builds one client and one service.
 */
package app.di.module

import app.data.UserSession
import com.fenvatec.ksbao.baselib.network.RequestInterceptor
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor
import com.fenvatec.ksbao.baselib.network.ServerInterceptor
import com.fenvatec.ksbao.modulefour.model.repository.NetService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {
    @Provides @Singleton fun provideUserInfoCache(): UserSession = UserSession.getInstance()
    @Provides
    @Singleton
    fun provideNetService(): NetService {
        // Application interceptors run in the order they were added, so each request passes the
        // Request, then the Response, then the Server interceptor.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(ServerInterceptor())
            .build()

        return Retrofit.Builder().baseUrl("https://your.api.url/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(NetService::class.java)
    }
}
