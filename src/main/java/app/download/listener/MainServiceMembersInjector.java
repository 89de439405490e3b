/*
 * Dagger members injector that sets the netService field of a MainService. create wraps the
 * provider, and injectMembers fetches one instance from it per call and hands it to the static
 * injectNetService, which assigns the field directly and can also be called on its own.
 */
package app.download.listener;

import com.norvetec.baodian.mvp.ui.service.MainService;
import com.norvetec.baodian.network.netrequest.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainServiceMembersInjector implements MembersInjector<MainService> {

    public final Provider<NetService> netServiceProvider;

    public MainServiceMembersInjector(Provider<NetService> netServiceProvider) {
        this.netServiceProvider = netServiceProvider;
    }

    public static MembersInjector<MainService> create(Provider<NetService> netServiceProvider) {
        return new MainServiceMembersInjector(netServiceProvider);
    }

    @Override
    public void injectMembers(MainService instance) {
        injectNetService(instance, netServiceProvider.get());
    }

    public static void injectNetService(MainService instance, NetService netService) {
        instance.netService = netService;
    }
}
