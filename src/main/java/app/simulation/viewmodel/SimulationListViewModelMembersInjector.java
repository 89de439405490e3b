/*
 * Writes a UserSession into SimulationListViewModel's userInfoCache field. injectMembers pulls one
 * value from the supplied provider on each call and passes it to the static injectRepository. A
 * generated component may also call injectRepository directly with a value it already holds.
 */
package app.simulation.viewmodel;

import app.data.UserSession;

import dagger.MembersInjector;

import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel;

import javax.inject.Provider;

public final class SimulationListViewModelMembersInjector implements MembersInjector<SimulationListViewModel> {
    public final Provider<UserSession> repositoryProvider;

    public SimulationListViewModelMembersInjector(Provider<UserSession> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SimulationListViewModel> create(Provider<UserSession> repositoryProvider) {
        return new SimulationListViewModelMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(SimulationListViewModel instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(SimulationListViewModel instance, UserSession repository) {
        // The field is assigned directly, so userInfoCache has to be accessible from this package;
        // a null repository is stored as given.
        instance.userInfoCache = repository;
    }

}
