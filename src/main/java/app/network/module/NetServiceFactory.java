/*
 * Dagger factory that returns NetModule.netService() each time get() runs;
 * DaggerNetRepositoryComponent wraps it in DoubleCheck, which limits that to one call per
 * component.
 */
package app.network.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenvatec.ksbao.modulethree.network.NetService;

public final class NetServiceFactory implements Factory<NetService> {
  public final NetModule module;

  public NetServiceFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public NetService get() {
    return provideNetService(module);
  }

  public static NetServiceFactory create(NetModule module) {
    return new NetServiceFactory(module);
  }

  public static NetService provideNetService(NetModule instance) {
    // A null service from the module stops here with NullPointerException rather than reaching
    // NetRepository.
    return Preconditions.checkNotNull(instance.netService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
