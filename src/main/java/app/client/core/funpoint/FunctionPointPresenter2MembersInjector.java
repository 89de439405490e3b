package app.client.core.funpoint;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import app.mirinia.FunctionPointPresenter2;

import javax.inject.Provider;

public final class FunctionPointPresenter2MembersInjector implements MembersInjector<FunctionPointPresenter2> {
  public final Provider<UserSession> firstProvider;

  public final Provider<FpPermissionManager> secondProvider;

  public final Provider<ACache> thirdProvider;

  public FunctionPointPresenter2MembersInjector(Provider<UserSession> firstProvider,
      Provider<FpPermissionManager> secondProvider, Provider<ACache> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static MembersInjector<FunctionPointPresenter2> create(Provider<UserSession> firstProvider,
      Provider<FpPermissionManager> secondProvider, Provider<ACache> thirdProvider) {
    return new FunctionPointPresenter2MembersInjector(firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public void injectMembers(FunctionPointPresenter2 instance) {
    injectFirstDependency(instance, firstProvider.get());
    injectSecondDependency(instance, secondProvider.get());
    injectThirdDependency(instance, thirdProvider.get());
  }

  public static void injectFirstDependency(FunctionPointPresenter2 instance, UserSession firstDependency) {
    instance.userInfoCache = firstDependency;
  }

  public static void injectSecondDependency(FunctionPointPresenter2 instance, FpPermissionManager secondDependency) {
    instance.functionPointUtil = secondDependency;
  }

  public static void injectThirdDependency(FunctionPointPresenter2 instance, ACache thirdDependency) {
    instance.aCache = thirdDependency;
  }
}
