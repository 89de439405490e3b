/*
 * Injects a UserSession into SimulationOneViewModel.userInfoCache. The instance path asks the held
 * provider for a value on every injectMembers call and forwards it to the static setter. A
 * component that already has the session can skip the provider and call injectRepository itself.
 */
package app.simulation.viewmodel;

import app.data.UserSession;

import dagger.MembersInjector;

import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel;

import javax.inject.Provider;

public final class SimulationOneViewModelMembersInjector implements MembersInjector<SimulationOneViewModel> {
    public final Provider<UserSession> repositoryProvider;

    public SimulationOneViewModelMembersInjector(Provider<UserSession> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SimulationOneViewModel> create(Provider<UserSession> repositoryProvider) {
        return new SimulationOneViewModelMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(SimulationOneViewModel instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(SimulationOneViewModel instance, UserSession repository) {
        // Direct field write from another package, so userInfoCache must be accessible here;
        // nothing checks for null before storing.
        instance.userInfoCache = repository;
    }

}
