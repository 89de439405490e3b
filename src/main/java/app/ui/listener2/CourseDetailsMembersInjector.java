/*
 * Dagger members injector for CourseDetailsActivity. It holds three Providers and, in
 * injectMembers, wraps each one in a DoubleCheck Lazy before assigning it to a field of the
 * activity. Because fields receive Lazy wrappers, no UserSession, FpPermissionManager or ACache is
 * built during injection. The static inject methods let each field be set on its own.
 */
package app.ui.listener2;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import javax.inject.Provider;

public final class CourseDetailsMembersInjector implements MembersInjector<CourseDetailsActivity> {
  public final Provider<UserSession> presenterProvider;

  public final Provider<FpPermissionManager> modelProvider;

  public final Provider<ACache> helperProvider;

  public CourseDetailsMembersInjector(Provider<UserSession> presenterProvider,
      Provider<FpPermissionManager> modelProvider, Provider<ACache> helperProvider) {
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Factory that is equivalent to the constructor, returning the injector as its interface type.
   */
  public static MembersInjector<CourseDetailsActivity> create(
      Provider<UserSession> presenterProvider, Provider<FpPermissionManager> modelProvider,
      Provider<ACache> helperProvider) {
    return new CourseDetailsMembersInjector(presenterProvider, modelProvider, helperProvider);
  }

  @Override
  public void injectMembers(CourseDetailsActivity instance) {
    // DoubleCheck.lazy calls the provider's get at most once, on the first Lazy.get, and returns
    // that same instance on later calls.
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectModel(instance, DoubleCheck.lazy(modelProvider));
    injectHelper(instance, DoubleCheck.lazy(helperProvider));
  }

  public static void injectPresenter(CourseDetailsActivity instance,
      Lazy<UserSession> presenter) {
    // Parameter and field names differ: the UserSession Lazy lands in accountLazy.
    instance.accountLazy = presenter;
  }

  public static void injectModel(CourseDetailsActivity instance, Lazy<FpPermissionManager> model) {
    // The FpPermissionManager Lazy is stored in dataLazy.
    instance.dataLazy = model;
  }

  public static void injectHelper(CourseDetailsActivity instance, Lazy<ACache> helper) {
    // The ACache Lazy is stored in cacheLazy.
    instance.cacheLazy = helper;
  }
}
