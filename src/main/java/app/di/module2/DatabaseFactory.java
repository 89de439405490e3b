/*
 * Supplies UserSession to Dagger through AppProvidesModule.provideLocalStore each time get() runs.
 * With no fields, the factory is shared: create() returns the holder's single instance rather than
 * allocating.
 */
package app.di.module2;

import app.data.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Factory<UserSession> {
    @Override
    public UserSession get() {
        return proxyProvideLocalStore();
    }

    public static DatabaseFactory create() {
        return DatabaseFactoryHolder.getInstance();
    }

    public static UserSession proxyProvideLocalStore() {
        // Rejects a null UserSession with a NullPointerException and this message, so injection
        // sites never receive null.
        return Preconditions.checkNotNull(AppProvidesModule.provideLocalStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class DatabaseFactoryHolder {
        public static final DatabaseFactory INSTANCE = new DatabaseFactory();

        public static DatabaseFactory getInstance() {
            return INSTANCE;
        }
    }
}
