/*
 * Dagger members injector for CurrencyListActivity: it holds a Provider for the user session, the
 * function-point permission manager and the cache, and injectMembers writes one value from each
 * into the activity's public fields in that order. The static inject methods each set one field
 * directly, so a caller can fill a single dependency without an injector instance; nothing checks
 * whether a field was already set.
 */
package app.client.core.mvp.ui.activity;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity;

import javax.inject.Provider;

public final class CurrencyListActivityMembersInjector implements MembersInjector<CurrencyListActivity> {
  public final Provider<UserSession> firstProvider;

  public final Provider<FpPermissionManager> secondProvider;

  public final Provider<ACache> thirdProvider;

  public CurrencyListActivityMembersInjector(Provider<UserSession> firstProvider,
      Provider<FpPermissionManager> secondProvider, Provider<ACache> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static MembersInjector<CurrencyListActivity> create(Provider<UserSession> firstProvider,
      Provider<FpPermissionManager> secondProvider, Provider<ACache> thirdProvider) {
    return new CurrencyListActivityMembersInjector(firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public void injectMembers(CurrencyListActivity instance) {
    // Providers are read only when injectMembers runs, not in the constructor, so creating the
    // injector resolves no dependency.
    injectFirstDependency(instance, firstProvider.get());
    injectSecondDependency(instance, secondProvider.get());
    injectThirdDependency(instance, thirdProvider.get());
  }

  public static void injectFirstDependency(CurrencyListActivity instance, UserSession firstDependency) {
    instance.userInfoCache = firstDependency;
  }

  public static void injectSecondDependency(CurrencyListActivity instance, FpPermissionManager secondDependency) {
    instance.functionPointUtil = secondDependency;
  }

  public static void injectThirdDependency(CurrencyListActivity instance, ACache thirdDependency) {
    instance.aCache = thirdDependency;
  }
}
