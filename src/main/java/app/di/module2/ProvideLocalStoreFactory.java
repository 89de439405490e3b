/*
 * Supplies UserSession from UtilModule.provideUserInfoCache, using the module captured at
 * construction. create() does not cache factories; each call returns a new one bound to its
 * argument.
 */
package app.di.module2;

import app.data.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLocalStoreFactory implements Factory<UserSession> {
    public final UtilModule module;

    public ProvideLocalStoreFactory(UtilModule utilModule) {
        this.module = utilModule;
    }

    @Override
    public UserSession get() {
        return proxyProvideLocalStore(this.module);
    }

    public static ProvideLocalStoreFactory create(UtilModule utilModule) {
        return new ProvideLocalStoreFactory(utilModule);
    }

    public static UserSession proxyProvideLocalStore(UtilModule utilModule) {
        // Throws a NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(utilModule.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
