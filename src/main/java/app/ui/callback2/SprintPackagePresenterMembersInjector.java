/*
 * A Dagger members injector that gives SprintPackagePresenter three lazy handles: UserSession into
 * userProvider, FpPermissionManager into testDataProvider and ACache into configProvider.
 * injectMembers wraps each Provider with DoubleCheck.lazy, so a dependency is fetched on the first
 * get of its handle and that handle then reuses it. Each static inject method sets one field and
 * can also be called on its own.
 */
package app.ui.callback2;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import com.norvetec.baodian.mvp.presenter.SprintPackagePresenter;

import javax.inject.Provider;

public final class SprintPackagePresenterMembersInjector implements MembersInjector<SprintPackagePresenter> {
  public final Provider<UserSession> modelProvider;

  public final Provider<FpPermissionManager> dataProvider;

  public final Provider<ACache> cacheProvider;

  public SprintPackagePresenterMembersInjector(
      Provider<UserSession> modelProvider,
      Provider<FpPermissionManager> dataProvider,
      Provider<ACache> cacheProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * A static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<SprintPackagePresenter> create(
      Provider<UserSession> modelProvider,
      Provider<FpPermissionManager> dataProvider,
      Provider<ACache> cacheProvider) {
    return new SprintPackagePresenterMembersInjector(modelProvider, dataProvider, cacheProvider);
  }

  @Override
  public void injectMembers(SprintPackagePresenter instance) {
    // New Lazy wrappers are made on every injectMembers call, so each injected presenter gets its
    // own handles.
    injectModel(instance, DoubleCheck.lazy(modelProvider));
    injectData(instance, DoubleCheck.lazy(dataProvider));
    injectCache(instance, DoubleCheck.lazy(cacheProvider));
  }

  public static void injectModel(SprintPackagePresenter instance,
      Lazy<UserSession> modelLazy) {
    instance.userProvider = modelLazy;
  }

  public static void injectData(SprintPackagePresenter instance,
      Lazy<FpPermissionManager> dataLazy) {
    instance.testDataProvider = dataLazy;
  }

  public static void injectCache(SprintPackagePresenter instance,
      Lazy<ACache> cacheLazy) {
    instance.configProvider = cacheLazy;
  }
}
