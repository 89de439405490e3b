/*
 * Dagger members injector for OfflineVideoPlayViewModel: it stores one UserSession provider, and
 * each injectMembers call pulls a value from it and sets the view model's repository field through
 * the static injectRepository.
 */
package app.main.rx;

import app.data.UserSession;

import com.norvetec.baodian.mvp.viewmodel.OfflineVideoPlayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineVideoPlayViewModelInjector implements MembersInjector<OfflineVideoPlayViewModel> {
    public final Provider<UserSession> repositoryProvider;


    public OfflineVideoPlayViewModelInjector(Provider<UserSession> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;

    }

    public static MembersInjector<OfflineVideoPlayViewModel> create(Provider<UserSession> repositoryProvider) {
        return new OfflineVideoPlayViewModelInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(OfflineVideoPlayViewModel instance) {
        // A new get() is issued per instance injected, so the provider's scope decides whether the
        // same session object is reused.
        injectRepository(instance, this.repositoryProvider.get());


    }

    public static void injectRepository(OfflineVideoPlayViewModel instance, UserSession repository) {
        instance.repository = repository;

    }

}
