/*
 * Dagger members injector for VideoInfoListViewModel that takes one UserSession from its provider
 * per injection and stores it in the view model's userInfoCache field, not in a field named
 * repository.
 */
package app.main.rx;

import app.data.UserSession;

import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoInfoListViewModelInjector implements MembersInjector<VideoInfoListViewModel> {
    public final Provider<UserSession> repositoryProvider;


    public VideoInfoListViewModelInjector(Provider<UserSession> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;

    }

    public static MembersInjector<VideoInfoListViewModel> create(Provider<UserSession> repositoryProvider) {
        return new VideoInfoListViewModelInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(VideoInfoListViewModel instance) {
        // The value comes from a new get() each time, so sharing across view models depends on the
        // provider's scope.
        injectRepository(instance, this.repositoryProvider.get());


    }

    public static void injectRepository(VideoInfoListViewModel instance, UserSession repository) {
        instance.userInfoCache = repository;

    }

}
