/*
 * Dagger members injector for ChapterPresenter. It holds one Provider per dependency, and
 * injectMembers wraps each one in DoubleCheck.lazy before assigning it to the presenter's public
 * userLazy, cacheLazy and apiLazy fields. Because of this wrapping, a dependency is taken from its
 * provider only when the presenter first calls get(), and later get() calls return that same
 * instance. The static inject methods each set a single field.
 */
package app.presenter;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterPresenterInjector implements MembersInjector<ChapterPresenter> {
  public final Provider<UserSession> userProvider;

  public final Provider<FpPermissionManager> cacheProvider;

  public final Provider<ACache> apiProvider;

  public ChapterPresenterInjector(
      Provider<UserSession> userProvider,
      Provider<FpPermissionManager> cacheProvider,
      Provider<ACache> apiProvider) {
    this.userProvider = userProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ChapterPresenter> create(
      Provider<UserSession> userProvider,
      Provider<FpPermissionManager> cacheProvider,
      Provider<ACache> apiProvider) {
    return new ChapterPresenterInjector(userProvider, cacheProvider, apiProvider);
  }

  @Override
  public void injectMembers(ChapterPresenter instance) {
    injectUser(instance, DoubleCheck.lazy(userProvider));
    injectCache(instance, DoubleCheck.lazy(cacheProvider));
    injectApi(instance, DoubleCheck.lazy(apiProvider));
  }

  public static void injectUser(ChapterPresenter instance, Lazy<UserSession> user) {
    instance.userLazy = user;
  }

  /**
   * The cache provider supplies FpPermissionManager; ACache goes through injectApi instead.
   */
  public static void injectCache(ChapterPresenter instance, Lazy<FpPermissionManager> cache) {
    instance.cacheLazy = cache;
  }

  public static void injectApi(ChapterPresenter instance, Lazy<ACache> api) {
    instance.apiLazy = api;
  }
}
