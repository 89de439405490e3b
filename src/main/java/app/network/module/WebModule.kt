/*
 * Dagger module that gives each of its four types one instance per component; three come from the
 * type's own shared accessor, while the disposable container is created fresh.
 */
package app.network.module

import app.data.ACache
import app.data.FpPermissionManager
import app.data.UserSession
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

/**
 * 网页模块：网页界面用到的缓存与权限
 */
@Module
class WebModule {

    @Provides
    @Singleton
    fun compositeDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    @Singleton
    fun fpPermissionManager(): FpPermissionManager = FpPermissionManager.getInstance()

    @Provides
    @Singleton
    fun userSession(): UserSession = UserSession.getInstance()

    @Provides
    @Singleton
    fun aCache(): ACache = ACache.get()
}
