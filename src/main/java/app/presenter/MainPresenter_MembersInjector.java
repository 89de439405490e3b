/*
 * Injector implementing dagger.MembersInjector that fills three MainPresenter fields from
 * providers: the user session, the permission manager and the cache. injectMembers takes each
 * value from its provider when injection happens and assigns it through static helpers. Those
 * helpers can also be called directly to set a single field.
 */
package app.presenter;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  public final Provider<UserSession> loginProvider;
  public final Provider<FpPermissionManager> serviceProvider;
  public final Provider<ACache> cacheProvider;

  public MainPresenter_MembersInjector(Provider<UserSession> loginProvider, Provider<FpPermissionManager> serviceProvider, Provider<ACache> cacheProvider) {
    this.loginProvider = loginProvider;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<UserSession> loginProvider,
      Provider<FpPermissionManager> serviceProvider,
      Provider<ACache> cacheProvider) {
    return new MainPresenter_MembersInjector(loginProvider,serviceProvider,cacheProvider);
  }


  /**
   * Fields are set in this order: session, permission manager, then cache. get() is called on
   * every injection, so a provider that builds new objects gives each presenter fresh instances.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    injectLoginInfo(instance, loginProvider.get());
    injectService(instance, serviceProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectLoginInfo(MainPresenter instance, UserSession userInfoCache) {
    instance.userInfoCache = userInfoCache;
  }

  public static void injectService(MainPresenter instance, FpPermissionManager functionPointUtil) {
    instance.functionPointUtil = functionPointUtil;
  }

  public static void injectCache(MainPresenter instance, ACache aCache) {
    instance.aCache = aCache;
  }
}
