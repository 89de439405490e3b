/*
 * Dagger members injector for MainViewModel that holds three providers. injectMembers calls get()
 * on each provider once and hands each result to a static setter, which assigns userInfoCache,
 * functionPointUtil and aCache in that order. The setters are public and static, so a single field
 * can be set without a full injection.
 */
package app.main.rx;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import com.norvetec.baodian.mvp.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModelInjector implements MembersInjector<MainViewModel> {
  /**
   * The UserSession source whose value is assigned to userInfoCache.
   */
  public final Provider<UserSession> repositoryProvider;

  /**
   * The FpPermissionManager source whose value is assigned to functionPointUtil.
   */
  public final Provider<FpPermissionManager> cacheProvider;

  /**
   * The ACache source whose value is assigned to aCache.
   */
  public final Provider<ACache> serviceProvider;


  public MainViewModelInjector(Provider<UserSession> repositoryProvider, Provider<FpPermissionManager> cacheProvider, Provider<ACache> serviceProvider){
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<UserSession> repositoryProvider, Provider<FpPermissionManager> cacheProvider, Provider<ACache> serviceProvider)
{
    return new MainViewModelInjector(repositoryProvider, cacheProvider, serviceProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance){
      injectRepository(instance, this.repositoryProvider.get());
      injectCache(instance, this.cacheProvider.get());
      injectService(instance, this.serviceProvider.get());



  }

  public static void injectRepository(MainViewModel instance, UserSession repository){
    instance.userInfoCache = repository;

  }
  public static void injectCache(MainViewModel instance,FpPermissionManager cache){
      instance.functionPointUtil = cache;

  }
  public static void injectService(MainViewModel instance,ACache service){
    instance.aCache = service;

  }

}
