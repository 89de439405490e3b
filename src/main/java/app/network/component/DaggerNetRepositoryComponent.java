/*
 * Builds the object graph that supplies a NetService to NetRepository instances. The Builder falls
 * back to a fresh NetModule when none is set, and the constructor wires a cached provider from
 * that module. injectRepository then pulls the service from that provider and writes it into the
 * repository's field.
 */
package app.network.component;

import app.network.module.NetModule;
import app.network.module.NetServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.fenvatec.ksbao.modulethree.network.NetRepository;
import com.fenvatec.ksbao.modulethree.network.NetRepository_MembersInjector;
import com.fenvatec.ksbao.modulethree.network.NetService;

import javax.inject.Provider;

public final class DaggerNetRepositoryComponent implements NetRepositoryComponent {
  public Provider<NetService> netService;

  public DaggerNetRepositoryComponent(NetModule netModuleParam) {
    initialize(netModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static NetRepositoryComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetModule netModuleParam) {
    // DoubleCheck makes the module's netService() run at most once per component, so every
    // repository injected by this component shares one NetService.
    this.netService = DoubleCheck.provider(NetServiceFactory.create(netModuleParam));
  }

  @Override
  public void injectRepository(NetRepository netRepository) {
    injectNetRepository(netRepository);
  }

  private NetRepository injectNetRepository(NetRepository instance) {
    NetRepository_MembersInjector.injectNetService(instance, netService.get());
    return instance;
  }

  public static final class Builder {
    public NetModule netModule;

    public Builder() {
    }

    public NetRepositoryComponent build() {
      // Leaving setModule uncalled is allowed; build then uses a default NetModule.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerNetRepositoryComponent(netModule);
    }

    public Builder setModule(NetModule module) {
      // A null module fails here with NullPointerException instead of later at build time.
      this.netModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
