/*
 * Supplies UserSession by calling provideUserInfoCache on the NetworkModule held in its field.
 * Each create() call builds a new factory for the module it is given; get() repeats the module
 * call each time.
 */
package app.di.module2;

import app.data.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDatabaseFactory implements Factory<UserSession> {
    public final NetworkModule module;

    public ProvideDatabaseFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public UserSession get() {
        return proxyProvideDatabase(this.module);
    }

    public static ProvideDatabaseFactory create(NetworkModule networkModule) {
        return new ProvideDatabaseFactory(networkModule);
    }

    public static UserSession proxyProvideDatabase(NetworkModule networkModule) {
        // Null from provideUserInfoCache throws a NullPointerException here with this message.
        return Preconditions.checkNotNull(networkModule.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
