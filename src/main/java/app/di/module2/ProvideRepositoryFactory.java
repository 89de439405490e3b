/*
 * Supplies FpPermissionManager by calling provideFunctionPointUtil on the UtilModule held in the
 * module field. Because the factory depends on that object, create() builds a new instance each
 * time instead of using a shared holder.
 */
package app.di.module2;

import app.data.FpPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<FpPermissionManager> {
    public final UtilModule module;

    public ProvideRepositoryFactory(UtilModule utilModule) {
        this.module = utilModule;
    }

    @Override
    public FpPermissionManager get() {
        return proxyProvideRepository(this.module);
    }

    public static ProvideRepositoryFactory create(UtilModule utilModule) {
        return new ProvideRepositoryFactory(utilModule);
    }

    public static FpPermissionManager proxyProvideRepository(UtilModule utilModule) {
        // A null FpPermissionManager triggers a NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(utilModule.provideFunctionPointUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
