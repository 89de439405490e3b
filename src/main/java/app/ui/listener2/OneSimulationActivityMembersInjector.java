/*
 * Dagger members injector that fills the userInfoCache, functionPointUtil and aCache fields of
 * OneSimulationActivity. create wraps three providers in an injector. On every call, injectMembers
 * asks each provider for a value in the order session, permission manager, cache, and stores it
 * through the matching static inject method. Each static method can also be called on its own to
 * set a single field.
 */
package app.ui.listener2;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity;

import javax.inject.Provider;

public final class OneSimulationActivityMembersInjector implements MembersInjector<OneSimulationActivity> {
    private final Provider<UserSession> userInfoCacheProvider;
    private final Provider<FpPermissionManager> functionPointUtilProvider;
    private final Provider<ACache> aCacheProvider;

    public OneSimulationActivityMembersInjector(Provider<UserSession> userInfoCacheProvider, Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {
        this.userInfoCacheProvider = userInfoCacheProvider;
        this.functionPointUtilProvider = functionPointUtilProvider;
        this.aCacheProvider = aCacheProvider;
    }

    public static MembersInjector<OneSimulationActivity> create(Provider<UserSession> userInfoCacheProvider,
                                                                Provider<FpPermissionManager> functionPointUtilProvider,
                                                                Provider<ACache> aCacheProvider) {
        return new OneSimulationActivityMembersInjector(userInfoCacheProvider,
                functionPointUtilProvider, aCacheProvider);
    }

    @Override
    public void injectMembers(OneSimulationActivity instance) {
        // Provider.get runs once per injection, so the provider's scoping decides whether separate
        // activities share one instance or get new ones.
        injectUserInfoCache(instance, userInfoCacheProvider.get());
        injectFunctionPointUtil(instance, functionPointUtilProvider.get());
        injectACache(instance, aCacheProvider.get());
    }

    public static void injectUserInfoCache(OneSimulationActivity instance, UserSession userInfoCache) {
        // The field is assigned directly, so it must be visible from this package, and each
        // injection overwrites it.
        instance.userInfoCache = userInfoCache;
    }

    public static void injectFunctionPointUtil(OneSimulationActivity instance, FpPermissionManager functionPointUtil) {
        instance.functionPointUtil = functionPointUtil;
    }

    public static void injectACache(OneSimulationActivity instance, ACache aCache) {
        instance.aCache = aCache;
    }
}
