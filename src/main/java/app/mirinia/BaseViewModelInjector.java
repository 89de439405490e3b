/*
 * Dagger members injector for FunctionPointPresenter that holds three providers. injectMembers
 * draws one UserSession, one FpPermissionManager and one ACache, in that order, and passes each to
 * a public static helper that assigns userInfoCache, functionPointUtil and aCache. Because the
 * helpers are static, a caller can set a single field without a full injection.
 */
package app.mirinia;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModelInjector implements MembersInjector<FunctionPointPresenter> {
  /**
   * Source of the UserSession assigned to userInfoCache.
   */
  public final Provider<UserSession> repositoryProvider;

  /**
   * Source of the FpPermissionManager assigned to functionPointUtil.
   */
  public final Provider<FpPermissionManager> cacheProvider;

  /**
   * Source of the ACache assigned to aCache.
   */
  public final Provider<ACache> serviceProvider;


  public BaseViewModelInjector(Provider<UserSession> repositoryProvider, Provider<FpPermissionManager> cacheProvider, Provider<ACache> serviceProvider){
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<FunctionPointPresenter> create(Provider<UserSession> repositoryProvider, Provider<FpPermissionManager> cacheProvider, Provider<ACache> serviceProvider)
{
    return new BaseViewModelInjector(repositoryProvider, cacheProvider, serviceProvider);
  }

  @Override
  public void injectMembers(FunctionPointPresenter instance){
      injectRepository(instance, this.repositoryProvider.get());
      injectCache(instance, this.cacheProvider.get());
      injectService(instance, this.serviceProvider.get());



  }

  public static void injectRepository(FunctionPointPresenter instance, UserSession repository){
    instance.userInfoCache = repository;

  }
  public static void injectCache(FunctionPointPresenter instance,FpPermissionManager cache){
      instance.functionPointUtil = cache;

  }
  public static void injectService(FunctionPointPresenter instance,ACache service){
    instance.aCache = service;

  }

}
