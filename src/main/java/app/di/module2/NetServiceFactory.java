/*
 * Supplies NetService by asking the NetworkModule passed at construction. Because each factory is
 * tied to one module object, create() makes a new factory every time instead of sharing a single
 * instance.
 */
package app.di.module2;

import com.norvetec.baodian.network.netrequest.NetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetServiceFactory implements Factory<NetService> {
    public final NetworkModule module;

    public NetServiceFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public NetService get() {
        return proxyProvideNetService(this.module);
    }

    public static NetServiceFactory create(NetworkModule networkModule) {
        return new NetServiceFactory(networkModule);
    }

    public static NetService proxyProvideNetService(NetworkModule networkModule) {
        // The module's result is checked: null throws a NullPointerException with this message
        // rather than reaching callers.
        return Preconditions.checkNotNull(networkModule.provideNetService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
