/*
 * Dagger members injector for PictureListModel, built the same way as ChapterPresenterInjector.
 * injectMembers wraps each Provider in DoubleCheck.lazy, so the model gets an instance only on its
 * first get() and the same instance afterwards. The target fields are named differently from the
 * providers: the UserSession lazy goes to userProvider, the FpPermissionManager lazy to
 * configProvider, and the ACache lazy to dataProvider. Each static inject method sets one of these
 * fields.
 */
package app.presenter;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.MembersInjector;

import com.norvetec.baodian.mvp.model.PictureListModel;

import javax.inject.Provider;

public final class PictureListModelInjector implements MembersInjector<PictureListModel> {
  public final Provider<UserSession> userProvider;

  public final Provider<FpPermissionManager> cacheProvider;

  public final Provider<ACache> apiProvider;

  public PictureListModelInjector(
      Provider<UserSession> userProvider,
      Provider<FpPermissionManager> cacheProvider,
      Provider<ACache> apiProvider) {
    this.userProvider = userProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PictureListModel> create(
      Provider<UserSession> userProvider,
      Provider<FpPermissionManager> cacheProvider,
      Provider<ACache> apiProvider) {
    return new PictureListModelInjector(userProvider, cacheProvider, apiProvider);
  }

  @Override
  public void injectMembers(PictureListModel instance) {
    injectUser(instance, DoubleCheck.lazy(userProvider));
    injectCache(instance, DoubleCheck.lazy(cacheProvider));
    injectApi(instance, DoubleCheck.lazy(apiProvider));
  }

  public static void injectUser(PictureListModel instance, Lazy<UserSession> user) {
    instance.userProvider = user;
  }

  public static void injectCache(PictureListModel instance, Lazy<FpPermissionManager> cache) {
    instance.configProvider = cache;
  }

  public static void injectApi(PictureListModel instance, Lazy<ACache> api) {
    instance.dataProvider = api;
  }
}
