/*
 * Fills three fields of a VideoInfoListActivity from Dagger providers: a UserSession into
 * userInfoCache, an FpPermissionManager into functionPointUtil and an ACache into aCache. create
 * and the constructor only store the providers. Each injectMembers call asks every provider for a
 * value, in that fixed order, and hands it to one public static setter per field. The setters
 * assign directly, so they can also be called on their own with a value that did not come from a
 * provider.
 */
package app.client.core.mvp.ui.activity;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity;

import javax.inject.Provider;

public final class VideoInfoListActivityMembersInjector implements MembersInjector<VideoInfoListActivity> {
  public final Provider<UserSession> firstProvider;

  public final Provider<FpPermissionManager> secondProvider;

  public final Provider<ACache> thirdProvider;

  public VideoInfoListActivityMembersInjector(Provider<UserSession> firstProvider,
      Provider<FpPermissionManager> secondProvider, Provider<ACache> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static MembersInjector<VideoInfoListActivity> create(Provider<UserSession> firstProvider,
      Provider<FpPermissionManager> secondProvider, Provider<ACache> thirdProvider) {
    return new VideoInfoListActivityMembersInjector(firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public void injectMembers(VideoInfoListActivity instance) {
    // Each call asks the providers again, so whether two activities share one UserSession is
    // decided by how the provider is bound, not here.
    injectFirstDependency(instance, firstProvider.get());
    injectSecondDependency(instance, secondProvider.get());
    injectThirdDependency(instance, thirdProvider.get());
  }

  public static void injectFirstDependency(VideoInfoListActivity instance, UserSession firstDependency) {
    // The activity is in another package, so this direct assignment needs userInfoCache to stay
    // public there.
    instance.userInfoCache = firstDependency;
  }

  public static void injectSecondDependency(VideoInfoListActivity instance, FpPermissionManager secondDependency) {
    instance.functionPointUtil = secondDependency;
  }

  public static void injectThirdDependency(VideoInfoListActivity instance, ACache thirdDependency) {
    instance.aCache = thirdDependency;
  }
}
