/*
 * Dagger members injector that fills the netService and dataManager fields of a DownloadService by
 * assigning them directly. Each injectMembers call takes one instance from each provider and
 * passes it to the matching static setter, network service first and session second. The static
 * setters can also be called on their own with ready-made values.
 */
package app.download.listener;

import com.norvetec.baodian.mvp.ui.service.DownloadService;
import com.norvetec.baodian.network.netrequest.NetService;

import app.data.UserSession;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadServiceMembersInjector implements MembersInjector<DownloadService> {

    public final Provider<NetService> netServiceProvider;
    public final Provider<UserSession> dataManagerProvider;

    public DownloadServiceMembersInjector(Provider<NetService> netServiceProvider, Provider<UserSession> dataManagerProvider) {
        this.netServiceProvider = netServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<DownloadService> create(Provider<NetService> netServiceProvider, Provider<UserSession> dataManagerProvider) {
        return new DownloadServiceMembersInjector(netServiceProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(DownloadService instance) {
        // Each get call may return a new or a shared instance, depending on how the provider was
        // bound.
        injectNetService(instance, netServiceProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectNetService(DownloadService instance, NetService netService) {
        instance.netService = netService;
    }

    public static void injectDataManager(DownloadService instance, UserSession dataManager) {
        instance.dataManager = dataManager;
    }
}
