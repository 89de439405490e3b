/*
 * Stateless factory supplying FpPermissionManager through AppProvidesModule.provideRepository on
 * each get(). create() returns one shared instance kept in a nested holder class, so repeated
 * calls allocate nothing.
 */
package app.di.module2;

import app.data.FpPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<FpPermissionManager> {
    @Override
    public FpPermissionManager get() {
        return proxyProvideRepository();
    }

    public static RepositoryFactory create() {
        return RepositoryFactoryHolder.getInstance();
    }

    public static FpPermissionManager proxyProvideRepository() {
        // A null from provideRepository fails at once with a NullPointerException and this
        // message.
        return Preconditions.checkNotNull(AppProvidesModule.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * INSTANCE is created only when the holder is first touched, on the first create() call, and
     * never again.
     */
    private static final class RepositoryFactoryHolder {
        public static final RepositoryFactory INSTANCE = new RepositoryFactory();

        public static RepositoryFactory getInstance() {
            return INSTANCE;
        }
    }
}
