/*
 * Supplies DownloadService, MainService and NetRepository with their dependencies from one
 * NetworkModule. The constructor builds two providers, each wrapped in DoubleCheck so it calls its
 * factory on first use and returns that same object afterwards. All three inject methods share the
 * NetService provider, and only DownloadService also gets the UserSession one. The builder takes a
 * module or creates a default NetworkModule in build.
 */
package app.di.component2;

import app.data.UserSession;
import app.di.module2.NetServiceFactory;
import app.di.module2.NetworkModule;
import app.di.module2.ProvideDatabaseFactory;
import app.download.listener.DownloadServiceMembersInjector;
import app.download.listener.MainServiceMembersInjector;

import com.norvetec.baodian.mvp.ui.service.DownloadService;
import com.norvetec.baodian.mvp.ui.service.MainService;
import com.norvetec.baodian.network.netrequest.NetRepository;
import com.norvetec.baodian.network.netrequest.NetRepository_MembersInjector;
import com.norvetec.baodian.network.netrequest.NetService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  public Provider<NetService> provideNetServiceProvider;

  public Provider<UserSession> provideUserInfoCacheProvider;

  public DaggerAppComponent(NetworkModule networkModuleParam) {
    initialize(networkModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam) {
    this.provideNetServiceProvider = DoubleCheck.provider(NetServiceFactory.create(networkModuleParam));
    // Both factories read the same module instance, so any setup of that module applies to the
    // service and the session alike.
    this.provideUserInfoCacheProvider = DoubleCheck.provider(ProvideDatabaseFactory.create(networkModuleParam));
  }

  @Override
  public void inject(DownloadService service) {
    injectDownloadService(service);
  }

  @Override
  public void inject(MainService service) {
    injectMainService(service);
  }

  @Override
  public void inject(NetRepository netRepository) {
    injectNetRepository(netRepository);
  }

  private DownloadService injectDownloadService(DownloadService instance) {
    DownloadServiceMembersInjector.injectNetService(instance, provideNetServiceProvider.get());
    DownloadServiceMembersInjector.injectDataManager(instance, provideUserInfoCacheProvider.get());
    return instance;
  }

  private MainService injectMainService(MainService instance) {
    // MainService gets only the network service, not the session.
    MainServiceMembersInjector.injectNetService(instance, provideNetServiceProvider.get());
    return instance;
  }

  private NetRepository injectNetRepository(NetRepository instance) {
    NetRepository_MembersInjector.injectNetService(instance, provideNetServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    public NetworkModule networkModule;

    public Builder() {
    }

    /**
     * Null is rejected here with an exception rather than replaced by the default, which only
     * build supplies when no module was set.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(networkModule);
    }
  }
}
