/*
 * Supplies ACache from a given UtilModule's provideACache on each get(). The module is kept in a
 * final field, so every factory stays bound to the module it was created with.
 */
package app.di.module2;

import app.data.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConfigFactory implements Factory<ACache> {
    public final UtilModule module;

    public ProvideConfigFactory(UtilModule utilModule) {
        this.module = utilModule;
    }

    @Override
    public ACache get() {
        return proxyProvideConfig(this.module);
    }

    public static ProvideConfigFactory create(UtilModule utilModule) {
        return new ProvideConfigFactory(utilModule);
    }

    public static ACache proxyProvideConfig(UtilModule utilModule) {
        // A null ACache from the module throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(utilModule.provideACache(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
