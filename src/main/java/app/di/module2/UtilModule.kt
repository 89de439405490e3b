/*
 * Dagger module supplying app-wide singletons: UserSession, FpPermissionManager and ACache come
 * from their own static accessors, while the CompositeDisposable is created here, so one instance
 * is shared by all injections within a single component.
 */
package app.di.module2

import app.data.ACache
import app.data.FpPermissionManager
import app.data.UserSession
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

/**
 * 模块应用相关模块
 * 提供应用内部自身相关的实例
 */
@Module
class UtilModule {

    @Provides//Module方法提供UserInfoCache实例
    @Singleton//单例注解，相当于单例模式
    fun provideUserInfoCache(): UserSession {
        return UserSession.getInstance()
    }

    @Provides//Module方法提供FunctionPointUtil实例
    @Singleton
    fun provideFunctionPointUtil(): FpPermissionManager {
        return FpPermissionManager.getInstance()
    }

    @Provides
    @Singleton
    fun provideCompositeDisposable(): CompositeDisposable {
        return io.reactivex.disposables.CompositeDisposable()
    }


    @Provides
    @Singleton
    fun provideACache(): ACache {
        return ACache.get()
    }

}
