/*
 * Sets WebViewViewModel.userInfoCache to a UserSession. injectMembers takes a value from the held
 * provider on each call. DaggerWebComponent bypasses any instance and calls injectRepository
 * directly with its own cached session, the same one it gives the activity.
 */
package app.web.viewmodel.injection;

import app.data.UserSession;

import dagger.MembersInjector;

import com.fenvatec.ksbao.modulethree.viewmodel.WebViewViewModel;

import javax.inject.Provider;

public final class WebViewViewModelMembersInjector implements MembersInjector<WebViewViewModel> {
  public final Provider<UserSession> repositoryProvider;

  public WebViewViewModelMembersInjector(Provider<UserSession> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WebViewViewModel> create(
      Provider<UserSession> repositoryProvider) {
    return new WebViewViewModelMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WebViewViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(WebViewViewModel instance, UserSession repository) {
    // Plain field assignment; a null session would be stored without complaint.
    instance.userInfoCache = repository;
  }
}
