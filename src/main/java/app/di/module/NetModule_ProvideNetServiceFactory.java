/*
 * Adapts NetModule.provideNetService to a Factory: get calls the module anew each time and throws
 * with a message if it returns null. DaggerNetRepositoryComponent wraps this factory in
 * DoubleCheck to keep one result.
 */
package app.di.module;

import com.fenvatec.ksbao.modulefour.model.repository.NetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideNetServiceFactory implements Factory<NetService> {
  public final NetModule module;

  public NetModule_ProvideNetServiceFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public NetService get() {
    return provideNetService(module);
  }

  public static NetModule_ProvideNetServiceFactory create(NetModule module) {
    return new NetModule_ProvideNetServiceFactory(module);
  }

  public static NetService provideNetService(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideNetService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
