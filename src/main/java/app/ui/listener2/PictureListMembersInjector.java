/*
 * Dagger members injector for PictureListActivity. It holds three Providers and, in injectMembers,
 * wraps each one in a DoubleCheck Lazy before assigning it to an activity field. Because fields
 * receive Lazy wrappers, nothing is constructed until a field's get is called. The static inject
 * methods allow each field to be set on its own.
 */
package app.ui.listener2;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import com.norvetec.baodian.mvp.ui.activity.PictureListActivity;

import javax.inject.Provider;

public final class PictureListMembersInjector implements MembersInjector<PictureListActivity> {
  public final Provider<UserSession> presenterProvider;

  public final Provider<FpPermissionManager> modelProvider;

  public final Provider<ACache> helperProvider;

  public PictureListMembersInjector(Provider<UserSession> presenterProvider,
      Provider<FpPermissionManager> modelProvider, Provider<ACache> helperProvider) {
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Factory that is equivalent to the constructor, returning the injector as its interface type.
   */
  public static MembersInjector<PictureListActivity> create(
      Provider<UserSession> presenterProvider, Provider<FpPermissionManager> modelProvider,
      Provider<ACache> helperProvider) {
    return new PictureListMembersInjector(presenterProvider, modelProvider, helperProvider);
  }

  @Override
  public void injectMembers(PictureListActivity instance) {
    // Each Lazy calls its provider once, on the first get, and then returns that cached instance.
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectModel(instance, DoubleCheck.lazy(modelProvider));
    injectHelper(instance, DoubleCheck.lazy(helperProvider));
  }

  public static void injectPresenter(PictureListActivity instance, Lazy<UserSession> presenter) {
    // Parameter and field names differ: the UserSession Lazy goes into userProvider.
    instance.userProvider = presenter;
  }

  public static void injectModel(PictureListActivity instance,
      Lazy<FpPermissionManager> model) {
    // The FpPermissionManager Lazy is stored in configProvider.
    instance.configProvider = model;
  }

  public static void injectHelper(PictureListActivity instance, Lazy<ACache> helper) {
    // The ACache Lazy is stored in sessionProvider.
    instance.sessionProvider = helper;
  }
}
