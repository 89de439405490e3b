/*
 * Wires a NetService into NetRepository objects. The builder takes a NetModule or makes a default
 * one in build, and the constructor wraps the module's factory in DoubleCheck. inject then hands
 * the service to the repository's members injector. Because DoubleCheck keeps the first result,
 * every repository injected through one component gets the same NetService, created on the first
 * injection.
 */
package app.di.component;

import app.di.module.NetModule;
import app.di.module.NetModule_ProvideNetServiceFactory;

import com.fenvatec.ksbao.modulefour.model.repository.NetRepository;
import com.fenvatec.ksbao.modulefour.model.repository.NetRepository_MembersInjector;
import com.fenvatec.ksbao.modulefour.model.repository.NetService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNetRepositoryComponent implements NetRepositoryComponent {
  public Provider<NetService> provideNetServiceProvider;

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
    this.provideNetServiceProvider = DoubleCheck.provider(NetModule_ProvideNetServiceFactory.create(netModuleParam));
  }

  @Override
  public void inject(NetRepository netRepository) {
    injectNetRepository(netRepository);
  }

  private NetRepository injectNetRepository(NetRepository instance) {
    NetRepository_MembersInjector.injectNetService(instance, provideNetServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    public NetModule netModule;

    public Builder() {
    }

    /**
     * checkNotNull throws at once on null, so a null module never falls back to the default that
     * build supplies.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public NetRepositoryComponent build() {
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerNetRepositoryComponent(netModule);
    }
  }
}
