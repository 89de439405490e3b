/*
 * Dagger members injector for VideoManagementViewModel: create wraps a UserSession provider, and
 * injectMembers fetches one value and assigns it to the view model's repository field via
 * injectRepository.
 */
package app.main.rx;

import app.data.UserSession;

import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoManagementViewModelInjector implements MembersInjector<VideoManagementViewModel> {
    public final Provider<UserSession> repositoryProvider;


    public VideoManagementViewModelInjector(Provider<UserSession> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;

    }

    public static MembersInjector<VideoManagementViewModel> create(Provider<UserSession> repositoryProvider) {
        return new VideoManagementViewModelInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(VideoManagementViewModel instance) {
        // One get() call is made per injected instance, so whether the session is shared depends
        // on the provider's scope.
        injectRepository(instance, this.repositoryProvider.get());


    }

    public static void injectRepository(VideoManagementViewModel instance, UserSession repository) {
        instance.repository = repository;

    }

}
