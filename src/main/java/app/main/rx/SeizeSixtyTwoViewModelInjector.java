/*
 * Dagger members injector for SeizeSixtyTwoViewModel built from three providers. Each
 * injectMembers call draws a UserSession, an FpPermissionManager and an ACache, in that order, and
 * writes them into userInfoCache, functionPointUtil and aCache through the public static helpers.
 * Those helpers let a single field be set directly without running the whole injection.
 */
package app.main.rx;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import com.norvetec.baodian.mvp.viewmodel.SeizeSixtyTwoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeizeSixtyTwoViewModelInjector implements MembersInjector<SeizeSixtyTwoViewModel> {
  /**
   * Provides the UserSession written into userInfoCache.
   */
  public final Provider<UserSession> repositoryProvider;

  /**
   * Provides the FpPermissionManager written into functionPointUtil.
   */
  public final Provider<FpPermissionManager> cacheProvider;

  /**
   * Provides the ACache written into aCache.
   */
  public final Provider<ACache> serviceProvider;


  public SeizeSixtyTwoViewModelInjector(Provider<UserSession> repositoryProvider, Provider<FpPermissionManager> cacheProvider, Provider<ACache> serviceProvider){
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SeizeSixtyTwoViewModel> create(Provider<UserSession> repositoryProvider, Provider<FpPermissionManager> cacheProvider, Provider<ACache> serviceProvider)
{
    return new SeizeSixtyTwoViewModelInjector(repositoryProvider, cacheProvider, serviceProvider);
  }

  @Override
  public void injectMembers(SeizeSixtyTwoViewModel instance){
      // Each provider is queried once per injection; a failure from an earlier get() stops the
      // later fields from being set.
      injectRepository(instance, this.repositoryProvider.get());
      injectCache(instance, this.cacheProvider.get());
      injectService(instance, this.serviceProvider.get());



  }

  public static void injectRepository(SeizeSixtyTwoViewModel instance, UserSession repository){
    instance.userInfoCache = repository;

  }
  public static void injectCache(SeizeSixtyTwoViewModel instance,FpPermissionManager cache){
      instance.functionPointUtil = cache;

  }
  public static void injectService(SeizeSixtyTwoViewModel instance,ACache service){
    instance.aCache = service;

  }

}
