/*
 * Dagger members injector for MainTwoViewModel that holds three providers. injectMembers takes one
 * value from each provider, in the order UserSession, FpPermissionManager, ACache, and passes each
 * to a static helper that writes it into the matching field. The static helpers can also be called
 * on their own to set a single field.
 */
package app.main.rx;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainTwoViewModelInjector implements MembersInjector<MainTwoViewModel> {
  /**
   * Supplies the UserSession that injectRepository stores in the view model's userInfoCache field.
   */
  public final Provider<UserSession> repositoryProvider;

  /**
   * Supplies the FpPermissionManager that injectCache stores in functionPointUtil.
   */
  public final Provider<FpPermissionManager> cacheProvider;

  /**
   * Supplies the ACache that injectService stores in aCache.
   */
  public final Provider<ACache> serviceProvider;


  public MainTwoViewModelInjector(Provider<UserSession> repositoryProvider, Provider<FpPermissionManager> cacheProvider, Provider<ACache> serviceProvider){
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<MainTwoViewModel> create(Provider<UserSession> repositoryProvider, Provider<FpPermissionManager> cacheProvider, Provider<ACache> serviceProvider)
{
    return new MainTwoViewModelInjector(repositoryProvider, cacheProvider, serviceProvider);
  }

  @Override
  public void injectMembers(MainTwoViewModel instance){
      injectRepository(instance, this.repositoryProvider.get());
      injectCache(instance, this.cacheProvider.get());
      injectService(instance, this.serviceProvider.get());



  }

  public static void injectRepository(MainTwoViewModel instance, UserSession repository){
    instance.userInfoCache = repository;

  }
  public static void injectCache(MainTwoViewModel instance,FpPermissionManager cache){
      instance.functionPointUtil = cache;

  }
  public static void injectService(MainTwoViewModel instance,ACache service){
    instance.aCache = service;

  }

}
