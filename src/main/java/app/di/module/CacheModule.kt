/*
 * Supplies the simulation screens' shared objects: a new CompositeDisposable, plus the session,
 * cache and permission-manager instances taken from their static accessors. @Singleton makes each
 * built component call each provider only once.
 */
package app.di.module

import app.data.ACache
import app.data.FpPermissionManager
import app.data.UserSession
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

@Module
class CacheModule {
    @Provides @Singleton fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()
    @Provides @Singleton fun provideUserInfoCache(): UserSession = UserSession.getInstance()
    @Provides @Singleton fun provideACache(): ACache = ACache.get()
    @Provides @Singleton fun provideFunctionPointUtil(): FpPermissionManager = FpPermissionManager.getInstance()
}
