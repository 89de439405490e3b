/*
 * Fills three fields of a WebViewActivity: userInfoCache from a UserSession, functionPointUtil
 * from an FpPermissionManager and aCache from an ACache. injectMembers reads each provider once
 * per call, in that order, and passes the values to the static setters. DaggerWebComponent does
 * not use an instance of this class and calls the static setters itself with its cached providers.
 */
package app.web.injection;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import com.fenvatec.ksbao.modulethree.view.WebViewActivity;

import javax.inject.Provider;

public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that yields a new object depends on the provider passed in.
   */
  public final Provider<UserSession> repositoryProvider;

  public final Provider<FpPermissionManager> settingsProvider;

  public final Provider<ACache> settingsCacheProvider;

  public WebViewActivityMembersInjector(Provider<UserSession> repositoryProvider,
      Provider<FpPermissionManager> settingsProvider, Provider<ACache> settingsCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.settingsCacheProvider = settingsCacheProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<UserSession> repositoryProvider, Provider<FpPermissionManager> settingsProvider,
      Provider<ACache> settingsCacheProvider) {
    return new WebViewActivityMembersInjector(repositoryProvider, settingsProvider, settingsCacheProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectRepository(instance, repositoryProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectSettingsCache(instance, settingsCacheProvider.get());
  }

  public static void injectRepository(WebViewActivity instance, UserSession repository) {
    instance.userInfoCache = repository;
  }

  /**
   * The FpPermissionManager lands in functionPointUtil, not in a field named after this setter.
   */
  public static void injectSettings(WebViewActivity instance, FpPermissionManager settings) {
    instance.functionPointUtil = settings;
  }

  public static void injectSettingsCache(WebViewActivity instance, ACache settingsCache) {
    instance.aCache = settingsCache;
  }
}
