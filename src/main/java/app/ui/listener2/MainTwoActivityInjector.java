/*
 * Dagger members injector for MainTwoActivity that sets three fields straight from their
 * providers. injectMembers calls each provider's get immediately, in the order UserSession,
 * FpPermissionManager, ACache, so all three instances exist as soon as injection returns. No Lazy
 * wrapper is used. Each static setter writes a single field and can be used on its own.
 */
package app.ui.listener2;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity;

import javax.inject.Provider;

public final class MainTwoActivityInjector implements MembersInjector<MainTwoActivity>{

    public final Provider<UserSession> firstProvider;
    public final Provider<FpPermissionManager> secondProvider;
    public final Provider<ACache> thirdProvider;
  public MainTwoActivityInjector(Provider<UserSession> firstProvider, Provider<FpPermissionManager> secondProvider, Provider<ACache> thirdProvider) {

    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static  MembersInjector<MainTwoActivity> create(Provider<UserSession> firstProvider,
                                                         Provider<FpPermissionManager> secondProvider,
                                                         Provider<ACache> thirdProvider) {
    return new MainTwoActivityInjector(firstProvider, secondProvider,thirdProvider);
  }

  @Override
  public void injectMembers(MainTwoActivity instance) {
    // The gets run on every injectMembers call, so a second injection replaces the fields with
    // whatever the providers return then.
    injectFirstDependency(instance, this.firstProvider.get());
    injectSecondDependency(instance, this.secondProvider.get());
      injectThirdDependency(instance, this.thirdProvider.get());

    }

  public static void injectFirstDependency(MainTwoActivity instance, UserSession firstDependency) {
      // Stored in the activity field userInfoCache; the other two setters write functionPointUtil
      // and aCache.
      instance.userInfoCache = firstDependency;
    }

    public static void injectSecondDependency(MainTwoActivity instance, FpPermissionManager secondDependency) {
        instance.functionPointUtil = secondDependency;
    }

    public static void injectThirdDependency(MainTwoActivity instance, ACache thirdDependency) {
        instance.aCache = thirdDependency;
    }

}
