/*
 * Dagger members injector for MainFunctionPointPresenter: it keeps one Provider per dependency
 * and, in injectMembers, asks each for a value in a fixed order (user session, function-point
 * permission manager, cache) and assigns it straight into the presenter's public fields. The
 * static inject methods let a caller set a single field without building an injector. Each call
 * only assigns, so a second injectMembers replaces the fields with whatever the providers return
 * then.
 */
package app.client.core.funpoint;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import app.mirinia.MainFunctionPointPresenter;

import javax.inject.Provider;

public final class MainFunctionPointPresenterMembersInjector implements MembersInjector<MainFunctionPointPresenter> {
  public final Provider<UserSession> firstProvider;

  public final Provider<FpPermissionManager> secondProvider;

  public final Provider<ACache> thirdProvider;

  public MainFunctionPointPresenterMembersInjector(Provider<UserSession> firstProvider,
      Provider<FpPermissionManager> secondProvider, Provider<ACache> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static MembersInjector<MainFunctionPointPresenter> create(Provider<UserSession> firstProvider,
      Provider<FpPermissionManager> secondProvider, Provider<ACache> thirdProvider) {
    return new MainFunctionPointPresenterMembersInjector(firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public void injectMembers(MainFunctionPointPresenter instance) {
    // Each get() runs here at injection time, so a provider's scope decides whether this presenter
    // shares an instance with other objects.
    injectFirstDependency(instance, firstProvider.get());
    injectSecondDependency(instance, secondProvider.get());
    injectThirdDependency(instance, thirdProvider.get());
  }

  public static void injectFirstDependency(MainFunctionPointPresenter instance, UserSession firstDependency) {
    instance.userInfoCache = firstDependency;
  }

  public static void injectSecondDependency(MainFunctionPointPresenter instance, FpPermissionManager secondDependency) {
    instance.functionPointUtil = secondDependency;
  }

  public static void injectThirdDependency(MainFunctionPointPresenter instance, ACache thirdDependency) {
    instance.aCache = thirdDependency;
  }
}
