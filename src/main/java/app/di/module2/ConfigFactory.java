/*
 * Stateless factory that supplies ACache by calling AppProvidesModule.provideConfig on every
 * get(). The create() method hands out one shared instance through a lazily loaded holder class.
 */
package app.di.module2;

import app.data.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<ACache> {
    @Override
    public ACache get() {
        return proxyProvideConfig();
    }

    public static ConfigFactory create() {
        return ConfigFactoryHolder.getInstance();
    }

    public static ACache proxyProvideConfig() {
        // Null from provideConfig fails here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(AppProvidesModule.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class ConfigFactoryHolder {
        public static final ConfigFactory INSTANCE = new ConfigFactory();

        public static ConfigFactory getInstance() {
            return INSTANCE;
        }
    }
}
