/*
 * Dagger members injector for VideoManagementActivity. It has the same shape as the one for
 * VideoInfoListActivity: three stored providers feed userInfoCache, functionPointUtil and aCache.
 * injectMembers reads UserSession, then FpPermissionManager, then ACache, and assigns each value
 * through its own public static setter. Dagger calls injectMembers, and the fields are empty until
 * it runs.
 */
package app.client.core.mvp.ui.activity;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity;

import javax.inject.Provider;

public final class VideoManagementActivityMembersInjector implements MembersInjector<VideoManagementActivity> {
  public final Provider<UserSession> firstProvider;

  public final Provider<FpPermissionManager> secondProvider;

  public final Provider<ACache> thirdProvider;

  public VideoManagementActivityMembersInjector(Provider<UserSession> firstProvider,
      Provider<FpPermissionManager> secondProvider, Provider<ACache> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static MembersInjector<VideoManagementActivity> create(Provider<UserSession> firstProvider,
      Provider<FpPermissionManager> secondProvider, Provider<ACache> thirdProvider) {
    return new VideoManagementActivityMembersInjector(firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public void injectMembers(VideoManagementActivity instance) {
    // A fresh get() runs per injection, so injecting twice can replace the fields with new
    // instances, depending on the provider's scope.
    injectFirstDependency(instance, firstProvider.get());
    injectSecondDependency(instance, secondProvider.get());
    injectThirdDependency(instance, thirdProvider.get());
  }

  public static void injectFirstDependency(VideoManagementActivity instance, UserSession firstDependency) {
    instance.userInfoCache = firstDependency;
  }

  public static void injectSecondDependency(VideoManagementActivity instance, FpPermissionManager secondDependency) {
    // The target field is named functionPointUtil while its type is FpPermissionManager, and
    // renaming it in the activity breaks this assignment.
    instance.functionPointUtil = secondDependency;
  }

  public static void injectThirdDependency(VideoManagementActivity instance, ACache thirdDependency) {
    instance.aCache = thirdDependency;
  }
}
